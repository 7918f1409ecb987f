/*
 * Moves the reset flow to OtpStep.RESET only when validateResponse, told to show the success
 * message, accepts the response.
 */
package app.auth

import app.model.OtpStep
import com.evneren.vbnine.server.response.RootResponse

class ResetPasswordResponseHandler(
    val viewModel: ResetPasswordViewModel
) : (RootResponse) -> Unit {
    override fun invoke(resp: RootResponse) {
        if (viewModel.validateResponse(resp, showSuccessMessage = true)) {

            viewModel.resetStatus.onNext(OtpStep.RESET)
        }
    }
}
