/*
 * Signals the fingerprint screen after a successful biometric match by emitting Unit on its
 * finishSubject; failures and errors keep the base callback's empty handling.
 */
package app.dispatch

import androidx.biometric.BiometricPrompt
import com.evneren.vbnine.module.authenticate.ui.activity.FingerprintActivity

class FingerprintAuthCallback(val activity: FingerprintActivity) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.finishSubject.onNext(Unit)
    }
}
