package app.account

import com.evneren.vbnine.server.response.ErrorInfo
import app.ui.common.ValidationHelper
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * [ErrorVerificationHandler]
 *
 * When [VerificationCodeViewModel.checkError] accepts the error and the response carries
 * verification code messages, the first of them is pushed to
 * [VerificationCodeViewModel.verificationCodeError] as a failed validation.
 */
class ErrorVerificationHandler(val owner: VerificationCodeViewModel) : Function1<ErrorInfo, Unit> {

    /**
     * Nothing is pushed when checkError rejects the error or verificationCode is null or empty.
     * isEnabled false marks the code field as failing validation.
     */
    override fun invoke(data: ErrorInfo) {
        with(owner) {
            if (checkError(data)) {
                if (!data.error?.verificationCode.isNullOrEmpty()) {
                    val message = ValidationHelper.create(
                        isEnabled = false,
                        text = data.error?.verificationCode?.let { it.firstOrNull() }
                    )

                    verificationCodeError.accept(message)
                }
            }
        }
    }
}
