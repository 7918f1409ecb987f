/*
 * Handles login-screen fingerprint actions by the index fixed at construction. Index 0 fires
 * dismissEvent, and index 1 checks whether a fingerprint login can start. Any other index turns a
 * username non-empty flag into usernameError.
 */
package app.auth

import androidx.biometric.BiometricManager
import app.ui.common.createError
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

internal class FingerprintStatusConsumer(
    private val viewModel: LoginViewModel,
    private val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> {
                value as Unit
                viewModel.dismissEvent.accept(Unit)
            }
            1 -> {
                value as Unit
                // canLogin starts false rather than null, so fingerprintLoginEvent always receives
                // a value. messageId stays null only when the login can go ahead.
                var canLogin: Boolean? = false
                var messageId: Int? = null
                val biometricManager = viewModel.biometricManager
                if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                    val securityPreference = viewModel.securityPreference
                    // This needs the fingerprint-specific saved password, as the startup
                    // availability check does.
                    if (!securityPreference.get("SAVED_FINGERPRINT_USERNAME").isNullOrEmpty() &&
                        !securityPreference.get("SAVED_FINGERPRINT_PASSWORD").isNullOrEmpty()
                    ) {
                        canLogin = true
                    } else {
                        messageId = R.string.no_existing_saved_user_found
                    }
                } else {
                    // Unlike the startup check, which counts NONE_ENROLLED as available, this
                    // status yields the no_biometric_unlock toast here; any other status gives
                    // unexpected_error.
                    messageId = if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                        R.string.no_biometric_unlock
                    } else {
                        R.string.unexpected_error
                    }
                }
                canLogin?.let(viewModel.fingerprintLoginEvent::accept)
                messageId?.let(viewModel.toastId::accept)
            }
            else -> {
                val it = value as Boolean
                // An empty username yields the required message; this runs on each emission from
                // the subscription made in AuthInitConsumer.
                viewModel.usernameError.accept(createError(it, commonMessage = R.string.username_slash_mobile_is_required))
            }
        }
    }
}
