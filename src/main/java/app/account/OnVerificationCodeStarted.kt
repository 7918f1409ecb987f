/*
 * Reacts to a verification code response. Once handleRootResponse accepts it, any message and the
 * prefix-plus-delimiter phone text are published, then a new VerificationTimer is started.
 */
package app.account

import com.evneren.vbnine.server.response.JsonGetMobileVerificationCode
import kotlin.jvm.functions.Function1

class OnVerificationCodeStarted(
    val owner: ResendCodeViewModel
) : Function1<JsonGetMobileVerificationCode, Unit>
{
    override operator fun invoke(response: JsonGetMobileVerificationCode) = owner.run {
        if (handleRootResponse(response)) {
            response.message?.let(successMessage::accept)
            phoneNumber.accept(response.data?.verifyCode?.prefix + response.data?.verifyCode?.delimiter)
            VerificationTimer(owner).start()
        }
    }
}
