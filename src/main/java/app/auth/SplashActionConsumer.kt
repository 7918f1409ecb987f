/*
 * Splash-screen handler. Kind 0 shows the version text and fetches the app version. Any other kind
 * treats its input as an ActionIntent and routes it by the action's enum ordinal to a relay, a key
 * request, a master-data fetch or the force-update flag.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import com.evneren.vbnine.server.retrofit.RetrofitClient
import app.core.ActionIntent
import app.api.AuthApi

class SplashActionConsumer(
    private val owner: SplashViewModel,
    private val kind: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) = when (kind) {
        0 -> {
            // Release builds append the package name and server URL on extra lines.
            val displayText = if (owner.deviceManager.isReleaseBuild()) {
                "2.4.0 (11)\ncom.evneren.vbnine\n${RetrofitClient.getServerUrl()}"
            } else {
                "2.4.0 (11)"
            }
            owner.versionText.accept(displayText)
            owner.fetchAppVersion()
        }
        else -> {
            val event = t as ActionIntent
            // Dispatches on the position of the event's action in its enum
            when (event.action.ordinal) {
                // Ordinals are positional, so reordering the enum moves events between branches.
                // Unlisted ordinals do nothing.
                1 -> {
                    owner.hasCurrencySubject.accept(Unit)
                }
                17, 18 -> {
                    owner.requestApi(
                        RetrofitClient.retrofitProvider(AuthApi::class.java).getKey(),
                        KeyResultForwarder(owner),
                        ErrorInfoForwarder(owner),
                    )
                }
                21 -> {
                    owner.fetchMasterData()
                }
                22 -> {
                    owner.forceUpdateSubject.accept(true)
                }
                else -> {}
            }
        }
    }
}
