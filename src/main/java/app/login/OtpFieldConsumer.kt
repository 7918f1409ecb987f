/*
 * Sends OTP-related stream values from the email sign-up screen to LoginFormBinding views. Type 0
 * and any type other than 1 show validation errors on seventhInput or fourthInput. Type 1 takes a
 * Boolean that controls the OTP field and the mobile send button.
 */
package app.login

import com.evneren.vbnine.R
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.ui.common.toVisibility
import app.binding.LoginFormBinding
import io.reactivex.rxjava3.functions.Consumer

class OtpFieldConsumer(
    private val binding: LoginFormBinding,
    private val fragment: EmailSignUpFragment,
    private val type: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (type) {
            0 -> {
                binding.seventhInput.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
            1 -> {
                // One flag sets both the OTP input's visibility and the button label. It passes ""
                // as the value, so only the flag changes what selectString returns. The button's
                // enabled state is left untouched here.
                val data = value as Boolean
                binding.seventhInput.visibility = data.toVisibility()
                binding.mobileEditText.setExtraButtonText(fragment.resourceProvider.selectString(fragment.getString(R.string.send_otp), "", data), null)
            }
            else -> {
                binding.fourthInput.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
        }
    }
}
