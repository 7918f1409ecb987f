package app.account

import android.app.Application
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError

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
}
