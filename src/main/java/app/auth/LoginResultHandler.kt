/*
 * Login success callback that LoginViewModel.login builds with the button mode and the plain
 * credentials. Once checkSuccess passes, it writes the session data, resets the game profile cache
 * and reports the signature to AppsFlyerEventLogger. It then maps mode through
 * ButtonKind.resultCode to pick a branch. Only the primary branch touches SecurityPreference, and
 * it always ends with exactly one event, navigateToOtp or loginDone.
 */
package app.auth

import androidx.biometric.BiometricManager
import app.model.BiometricModel
import app.ui.ButtonKind
import com.evneren.vbnine.server.response.JsonLogin

/** Handles the response of [LoginViewModel.login]: stores the session, remembers or clears the saved credentials and emits the next step. */
internal class LoginResultHandler(
    private val viewModel: LoginViewModel,
    private val mode: Int,
    private val password: String,
    private val username: String,
) : Function1<JsonLogin, Unit> {

    override fun invoke(it: JsonLogin) {
        with(viewModel) {
            // A failed response returns here, so no session data or credentials are written.
            if (!checkSuccess(it)) return

            sessionManager.saveUserCover(it.data)
            // The cached game profile is reset to null on every successful login.
            sessionManager.gameProfileCache = null
            appsFlyerManager.setFirstTimeLogin(it.data.signature)

            // Any result other than PRIMARY or SECONDARY emits no event.
            when (ButtonKind.resultCode(mode)) {
                ButtonKind.PRIMARY -> {
                    // A rememberMe relay that has never received a value counts as false here.
                    val rememberMe = this.rememberMe.value == true
                    // Only a remembered password goes through the keystore cipher; otherwise an
                    // empty string is written under SAVED_PASSWORD, and SAVED_USERNAME gets the
                    // same treatment.
                    val passwordToStore = if (rememberMe) {
                        keyStoreSecurityManager.encrypt(this@LoginResultHandler.password)
                    } else {
                        ""
                    }
                    if (rememberMe) {
                        securityPreference.save("SAVED_USERNAME", this@LoginResultHandler.username)
                    } else {
                        securityPreference.save("SAVED_USERNAME", "")
                    }
                    securityPreference.save("SAVED_PASSWORD", passwordToStore)
                    // Offer biometric setup when the device supports it, even if nothing is enrolled yet
                    val canAuth = customBiometricManager.canAuthenticate()
                    if (canAuth == BiometricManager.BIOMETRIC_SUCCESS ||
                        canAuth == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                    ) {
                        // The next step receives the plain username and password, not the
                        // encrypted copy.
                        navigateToOtp.accept(BiometricModel(this@LoginResultHandler.username, this@LoginResultHandler.password))
                    } else {
                        loginDone.accept(Unit)
                    }
                }

                ButtonKind.SECONDARY -> loginDone.accept(Unit)
            }
        }
    }
}
