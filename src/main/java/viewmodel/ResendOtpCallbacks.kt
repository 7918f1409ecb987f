package viewmodel

import app.account.OnVerificationCodeReceived
import com.evneren.vbnine.server.response.JsonGetMobileVerificationCode

/** A resent mobile OTP: its prefix goes to the code field and the resend timer starts again. */
class ResendOtpSuccessCallback(viewModel: VerifyMobileViewModel) : (JsonGetMobileVerificationCode) -> Unit {
    private val received = OnVerificationCodeReceived(viewModel)

    override fun invoke(response: JsonGetMobileVerificationCode) {
        received.invoke(response)
    }
}

/** A failed OTP resend goes to the view model's shared error handling. */
typealias ResendOtpErrorCallback = app.account.ErrorInfoHandler
