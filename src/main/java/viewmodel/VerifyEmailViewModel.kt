package viewmodel

import android.app.Application
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.ErrorInfo
import com.evneren.vbnine.server.response.RootResponse
import com.evneren.vbnine.server.response.VerifyReward

/**
 * A view model that asks for the verification mail of the member's email: [verifyReward] says
 * whether the email is verified yet, [emailMissing] fires when the member has no email, and
 * [dismissEvent] closes the screen.
 */
abstract class VerifyEmailViewModel(
    application: Application,
    val sessionManager: SessionManager,
) : BaseViewModel(application) {
    val verifyReward = SubjectFactory.create<VerifyReward>()
    val emailMissing = SubjectFactory.createEvent<Unit>()
    val dismissEvent = SubjectFactory.createEvent<Unit>()
}

/** The mail is sent: the server's message is shown and the screen closes. */
class VerifyEmailSuccessCallback(private val viewModel: VerifyEmailViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (viewModel.handleRootResponse(response, showMessage = true)) {
            viewModel.dismissEvent.onNext(Unit)
        }
    }
}

/** A failed request goes to the view model's shared error handling. */
class VerifyEmailErrorCallback(private val viewModel: VerifyEmailViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
