package app.login

import app.binding.CaptchaFormBinding
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Phone sign-up: index 0 marks the OTP field with its error. Any other index takes the resend
 * countdown text: while it runs the mobile field's button shows it and is disabled; an empty text
 * gives back the send button.
 */
class OutputObserver(
    private val binding: CaptchaFormBinding,
    private val fragment: PhoneSignUpFragment,
    private val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> binding.otpCodeEditText.setValidateError(
                fragment.requireContext().toValidateLabel(value as ValidationError)
            )
            else -> {
                val countdown = value as String
                val text = if (countdown.isEmpty()) fragment.getString(R.string.send_otp) else countdown
                binding.mobileEditText.setExtraButtonText(text, null)
                binding.mobileEditText.setExtraButtonEnable(countdown.isEmpty())
            }
        }
    }
}
