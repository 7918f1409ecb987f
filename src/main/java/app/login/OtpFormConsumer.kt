/*
 * Sends OTP-step stream values from the reset-password screen to DetailFormBinding views. Type 0
 * puts an error on codeSpinner, type 1 drives the mobile field's send button from text, and any
 * other type puts an error on pickerSpinner.
 */
package app.login

import com.evneren.vbnine.R
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.binding.DetailFormBinding
import io.reactivex.rxjava3.functions.Consumer

class OtpFormConsumer(
    private val binding: DetailFormBinding,
    private val fragment: ResetPasswordFragment,
    private val type: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (type) {
            0 -> {
                binding.codeSpinner.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
            1 -> {
                val data = value as String
                // The button is enabled only while the text is empty: "" enables it and "45"
                // disables it. The label comes from selectString, given the send_otp text, the
                // value and the emptiness flag.
                binding.mobileEditText.setExtraButtonText(fragment.resourceProvider.selectString(fragment.getString(R.string.send_otp), data, data.isEmpty()), null)
                binding.mobileEditText.setExtraButtonEnable(data.isEmpty())
            }
            else -> {
                // Any type other than 0 or 1 lands here. The value is cast to ValidationError.
                binding.pickerSpinner.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
        }
    }
}
