/*
 * Runs when a verification code response arrives. Only if handleRootResponse accepts it does it
 * publish any message, publish prefix joined to delimiter as phoneNumber, and start the resend
 * timers.
 */
package app.account

import com.evneren.vbnine.server.response.JsonGetMobileVerificationCode
import kotlin.jvm.functions.Function1

class OnVerificationCodeReceived(
    val owner: ResendCodeViewModel
) : Function1<JsonGetMobileVerificationCode, Unit>
{
    override operator fun invoke(response: JsonGetMobileVerificationCode) = owner.run {
        if (handleRootResponse(response)) {
            response.message?.let(successMessage::accept)
            phoneNumber.accept(response.data?.verifyCode?.prefix + response.data?.verifyCode?.delimiter)
            ResendTimer(owner).start()
            resendTimer.value?.start()
        }
    }
}
