package app.account

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepo
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError
import app.dialog2.ScreenActionRouter

/**
 * State for one action screen. TransferSuccessHandler fires successEvent and ActionErrorHandler
 * routes failures here.
 */
class ActionViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: AccountRepo,
) : BaseViewModel(application) {
    val actionText = SubjectFactory.create<String>()

    val actionStatus = SubjectFactory.create<ValidationError>()

    val successEvent = SubjectFactory.createEvent<Unit>()

    // The same state under the names the email dispatchers use
    val emailSubject get() = actionText
    val email get() = actionText
    val emailValidation get() = actionStatus
    val errorRelay get() = actionStatus
    val emailRequiredEvent = SubjectFactory.createEvent<Unit>()

    /** Checks the email and, when it passes, asks for the verification email. */
    fun submit() = ScreenActionRouter(6, this).accept(Unit)
}

/** The same view model under the names the email-verification dispatchers use. */
typealias AccountViewModel = ActionViewModel
typealias EmailViewModel = ActionViewModel
typealias FormViewModel = ActionViewModel
