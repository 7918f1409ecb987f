/*
 * Drives the settings screen of a MainViewModel through three actions picked by the branch index
 * given at construction. Branch 0, fired by a Unit, reads the session, biometric manager and
 * preferences and publishes what it finds into the owner's relays. Branch 1, fired by a Boolean,
 * stores the custom name-and-icon choice and swaps which launcher activity is enabled. Any other
 * branch starts a logout request.
 */
package app.drawer

import android.content.ComponentName
import android.content.pm.PackageManager
import app.ui.ViewState
import com.evneren.vbnine.server.body.LogoutParams
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles settings-related actions from MainViewModel.
 */
class MainSettingsHandler(
    private val owner: MainViewModel,
    private val branch: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                val unit = t as Unit
                // The title is a fixed literal, not read at runtime.
                owner.titleText.accept("2.4.0 (11)")

                val user = owner.sessionManager.userCover
                // A null user, or a null or empty access token, gives false.
                val enabled = !user?.accessToken.isNullOrEmpty()
                owner.fingerprintEnabled.accept(enabled)

                // Reads fingerprintEnabled back after the accept above, so it relies on that relay
                // holding the value just emitted; availability also needs the biometric manager to
                // return 0.
                val availableFingerPrint = owner.fingerprintEnabled.value == true &&
                        owner.customBiometricManager.isAvailable() == 0

                // Both saved entries must be non-null and non-empty, so one missing or blank entry
                // makes this false.
                val isLoginSaved = owner.securityPreference.getString("SAVED_FINGERPRINT_USERNAME").isNullOrEmpty().not() &&
                        owner.securityPreference.getString("SAVED_FINGERPRINT_PASSWORD").isNullOrEmpty().not()

                owner.connectionStatus.accept(availableFingerPrint)
                owner.logoutState.accept(owner.fingerprintEnabled.value == true)
                owner.forceUpdateState.accept(isLoginSaved)
                val isCustomEnabled = owner.sharedPreference.getPreferences()
                    .getBoolean("IS_CUSTOM_NAME_AND_ICON", false)
                owner.maintenanceState.accept(isCustomEnabled)
                // A null push subscription status is published as false.
                owner.loadingState.accept(owner.sessionManager.isPushSubscribed() ?: false)
            }
            1 -> {
                val checked = t as Boolean
                // The choice is saved before the components are toggled, so branch 0 reads the new
                // value the next time it runs.
                owner.sharedPreference.getPreferences().edit()
                    .putBoolean("IS_CUSTOM_NAME_AND_ICON", checked)
                    .apply()

                val context = owner.context
                val packageManager = context.packageManager
                val customComponent = ComponentName(context, "com.evneren.vbnine.CustomLauncherActivity")
                val defaultComponent = ComponentName(
                    context,
                    "com.evneren.vbnine.module.authenticate.ui.activity.SplashScreenActivity"
                )

                // Exactly one launcher component is enabled at a time: checked enables the custom
                // one and disables the splash one, unchecked does the reverse, and DONT_KILL_APP
                // keeps the process running while the change takes effect.
                if (checked) {
                    packageManager.setComponentEnabledSetting(
                        customComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    packageManager.setComponentEnabledSetting(
                        defaultComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                } else {
                    packageManager.setComponentEnabledSetting(
                        customComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    packageManager.setComponentEnabledSetting(
                        defaultComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }

                // maintenanceState gets the same value branch 0 reads from the preference, which
                // keeps the two in step.
                owner.maintenanceState.accept(checked)
            }
            else -> {
                val unit = t as Unit
                val param = LogoutParams().apply {
                    cur = owner.sessionManager.selectedCurrency?.currency
                    language = owner.sessionManager.selectedCurrency?.selectedLanguage
                }

                // Loading is emitted before the logout call, and the result goes to
                // ClearCacheResponseHandler or ViewModelErrorHandler.
                owner.viewState.accept(ViewState.DISPLAY_LOADING)
                owner.requestApi(
                    owner.mainRepo.logout(param),
                    onSuccess = ClearCacheResponseHandler(owner),
                    onError = ViewModelErrorHandler(owner)
                )
            }
        }
    }
}
