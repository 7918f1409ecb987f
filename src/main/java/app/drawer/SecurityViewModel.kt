package app.drawer

import android.app.Application
import app.core.KeystoreCipher
import app.core.SessionManager
import app.preference.SecurityPreference
import app.repository.AuthRepository
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError

/**
 * This holds password input and its validation error; PasswordErrorHandler writes password field
 * errors into userInfo.
 */
class SecurityViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val keyStoreSecurityManager: KeystoreCipher,
    val repository: AuthRepository,
    val securityPreference: SecurityPreference
) : BaseViewModel(application) {

    val password = SubjectFactory.relay<String>()
    val userInfo = SubjectFactory.relay<ValidationError>()
    val logoutEvent = SubjectFactory.relay<Unit>()

}
