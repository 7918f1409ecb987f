/*
 * Success callback for registration. When handleRootResponse accepts the response, it stores the
 * user data and signature and clears the cached profile. It then either starts a login with the
 * typed credentials or emits proceedEvent, depending on biometric status.
 */
package app.auth

import androidx.biometric.BiometricManager
import com.evneren.vbnine.server.response.JsonRegister
import app.model.BiometricModel

class RegisterSuccessHandler(
    private val viewModel: AccountSetupViewModel,
) : (JsonRegister) -> Unit {
    override fun invoke(response: JsonRegister) {
        if (viewModel.handleRootResponse(response)) {
            response.data?.let { viewModel.sessionManager.saveUserCover(it) }
            viewModel.sessionManager.myProfileData = null
            viewModel.sharedPrefs.saveSignature(response.data?.signature)
            val biometricManager = viewModel.biometricAuthHelper
            when (biometricManager.canAuthenticate()) {
                // Any other status, such as no biometric hardware, goes to proceedEvent instead.
                BiometricManager.BIOMETRIC_SUCCESS, BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    viewModel.loginRequest.accept(BiometricModel(viewModel.usernameInput.value, viewModel.passwordInput.value))
                }
                else -> {
                    viewModel.proceedEvent.accept(Unit)
                }
            }
        }
    }
}
