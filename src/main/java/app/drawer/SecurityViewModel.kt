/*
 * Drives a password-verification dialog: setupInput binds the dialog's password, close and confirm
 * streams, and verifyPassword checks the typed text before sending it with the session's language
 * and currency. The password relay holds the latest input; userInfo carries validation results,
 * cleared before each request and filled by PasswordErrorHandler on failure, while
 * FingerprintCredentialSaver handles a success.
 */
package app.drawer

import android.app.Application
import app.core.KeystoreCipher
import app.core.SessionManager
import app.preference.SecurityPreference
import app.repository.AuthRepository
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError

class SecurityViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val keyStoreSecurityManager: KeystoreCipher,
    val repository: AuthRepository,
    val securityPreference: SecurityPreference
) : BaseViewModel(application) {

    val password = SubjectFactory.relay<String>()
    val userInfo = SubjectFactory.relay<ValidationError>()
    /**
     * verifySuccess below returns this same relay, so the dialog's success signal and logoutEvent
     * are one stream; passwordError likewise is userInfo.
     */
    val logoutEvent = SubjectFactory.relay<Unit>()

    // The verify-password dialog (app.dialog.VerifyPasswordFragment)
    val passwordError get() = userInfo
    /** The password was right; the fingerprint login details are saved. */
    val verifySuccess get() = logoutEvent
    val dismissEvent = SubjectFactory.createPublish<Unit>()

    fun setupInput(input: app.dialog.PopupInputs) {
        bind(input.passwordChanges) { password.onNext(it.toString()) }
        bind(input.closeClicks) { dismissEvent.onNext(Unit) }
        bind(input.confirmClicks) { verifyPassword() }
    }

    /** An empty password is refused here; any other is checked by the server. */
    fun verifyPassword() {
        // Reads the relay's latest value rather than the field's text; null before any typing
        // counts as empty.
        val value = password.value
        if (value.isNullOrEmpty()) {
            userInfo.onNext(app.ui.common.createValidationError(false, null, com.evneren.vbnine.R.string.password_is_required))
            return
        }
        // A valid result is emitted before the request so an earlier "password is required"
        // message clears, then the loading state is shown.
        userInfo.onNext(app.ui.common.createValidationError(true))
        viewState.onNext(app.ui.ViewState.DISPLAY_LOADING)
        requestApi(
            com.evneren.vbnine.server.retrofit.RetrofitClient.retrofitProvider(app.api.SecurityApi::class.java).verifyPassword(
                com.evneren.vbnine.server.body.VerifyPasswordParam(
                    sessionManager.selectedCurrency?.selectedLanguage,
                    sessionManager.selectedCurrency?.currency,
                    value,
                ),
            ),
            FingerprintCredentialSaver(this),
            PasswordErrorHandler(this),
        )
    }
}
