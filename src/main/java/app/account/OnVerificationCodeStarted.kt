package app.account

import com.evneren.vbnine.server.response.JsonGetMobileVerificationCode
import di.j_2
import kotlin.jvm.functions.Function1

class OnVerificationCodeStarted(
    val owner: ResendCodeViewModel
) : j_2(1), Function1<JsonGetMobileVerificationCode, Unit>
{
    override operator fun invoke(response: JsonGetMobileVerificationCode) = owner.run {
        if (handleRootResponse(response)) {
            response.message?.let(successMessage::f)
            // If data or verifyCode is null, this sets the string "nullnull".
            phoneNumber.f(response.data?.verifyCode?.prefix + response.data?.verifyCode?.delimiter)
            // Unlike OnVerificationCodeReceived, this starts a VerificationTimer and no resend
            // timer.
            VerificationTimer(owner).start()
        }
    }
}
