package app.auth

import android.app.Application
import app.api.AuthApi
import app.core.AppInfo
import app.core.SessionManager
import app.dispatch.SplashScreenInput
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.JsonGetKey
import com.evneren.vbnine.server.retrofit.RetrofitClient

/**
 * The launcher's view model: shows the version, fetches the app's keys from the backend once the
 * screen resumes, and hands off once the screen is started (or the notification permission is
 * answered) and the key is there.
 */
class SplashScreenViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val deviceManager: AppInfo,
) : BaseViewModel(application) {

    val versionName = SubjectFactory.create<String>()
    val keyEvent = SubjectFactory.create<JsonGetKey>()
    /** Messages for the screen beyond the view model's own errors, which bindViewModel already shows. */
    val messageEvent = SubjectFactory.createPublish<String>()
    val permissionCheckEvent = SubjectFactory.createPublish<Unit>()
    val finishEvent = SubjectFactory.createPublish<Unit>()

    private var started = false
    private var keyRequested = false
    private var handedOff = false

    fun setupInput(input: SplashScreenInput) {
        input.resumeTrigger.subscribeWithConsumer { onResume() }
        input.initTrigger.subscribeWithConsumer {
            started = true
            if (keyEvent.currentValue() != null) proceed()
        }
        input.getKeyTrigger.subscribeWithConsumer { proceed() }
    }

    private fun onResume() {
        // The longer text, with the package name and server URL, is shown only on a release build.
        versionName.emit(
            if (deviceManager.isReleaseBuild()) "2.4.0 (11)\ncom.evneren.vbnine\n${RetrofitClient.getServerUrl()}"
            else "2.4.0 (11)"
        )
        if (keyRequested) return
        keyRequested = true
        requestApi(
            RetrofitClient.retrofitProvider(AuthApi::class.java).getKey(),
            { key -> onKey(key) },
            { error ->
                keyRequested = false
                handleError(error)
            }
        )
    }

    /** The key goes to the session, where the application starts push and attribution with it. */
    private fun onKey(key: JsonGetKey) {
        sessionManager.keySubject.onNext(key)
        keyEvent.emit(key)
        if (started) proceed() else permissionCheckEvent.emit(Unit)
    }

    private fun proceed() {
        if (handedOff) return
        handedOff = true
        finishEvent.emit(Unit)
    }
}
