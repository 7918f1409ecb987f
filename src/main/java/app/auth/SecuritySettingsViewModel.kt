package app.auth

import android.app.Application
import app.core.BiometricAuthHelper
import app.core.KeystoreCipher
import app.preference.SecurityPreference
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import subjects.StateSubject

/**
 * The fingerprint offer after a login (FingerprintActivity): holds the username and password the
 * login passed on, lets the user enable fingerprint login (saved under SAVED_FINGERPRINT_USERNAME
 * and SAVED_FINGERPRINT_PASSWORD, the password encrypted) or skip it.
 */
class SecuritySettingsViewModel(
    application: Application,
    val securityPreference: SecurityPreference,
    val keyStoreSecurityManager: KeystoreCipher,
    val customBiometricManager: BiometricAuthHelper,
) : BaseViewModel(application) {

    /** The username the login passed on (extra "STRING"). */
    val username = SubjectFactory.create<String>()
    /** The password the login passed on (extra "STRING2"). */
    val newPassword = SubjectFactory.create<String>()

    /** Shown in the screen's username text. */
    val oldPasswordErrorsSignal: StateSubject<String> get() = username

    /** Message ids, shown as toasts by the screen. */
    val messageSubject: StateSubject<Int> get() = toastId

    /** Enable was pressed and biometrics can be used: the screen asks for the fingerprint. */
    val resetEvent = SubjectFactory.createPublish<Unit>()
    /** Done (enabled or skipped): the screen closes. */
    val submitEvent = SubjectFactory.createPublish<Unit>()
}
