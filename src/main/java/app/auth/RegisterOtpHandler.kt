/*
 * When validateResponse accepts the response, stores any verifyPrefix and starts RegisterOtpTimer
 * with the countdown seconds times 1000, e.g. 60 gives 60000, or 0 when missing.
 */
package app.auth

import com.evneren.vbnine.server.response.JsonRegisterVerifyOtp

class RegisterOtpHandler(
    val viewModel: AccountSetupViewModel
) : (JsonRegisterVerifyOtp) -> Unit {
    override fun invoke(resp: JsonRegisterVerifyOtp) {
        if (viewModel.validateResponse(resp)) {
            resp.data?.verifyPrefix?.let { viewModel.verifyPrefix.onNext(it) }
            val countdownMillis = resp.data?.countdown?.times(1000) ?: 0
            RegisterOtpTimer(viewModel, countdownMillis).start()
        }
    }
}
