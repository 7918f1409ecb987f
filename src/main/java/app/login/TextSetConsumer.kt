package app.login

import app.binding.LoginFormBinding
import zg.b_2

class TextSetConsumer(
    private val binding: LoginFormBinding,
    private val type: Int
) : b_2<Any> {

    /**
     * Type 0 fills secondInput's text. Any other type sets seventhInput's OTP prefix label.
     */
    override fun a(value: Any) {
        when (type) {
            0 -> binding.secondInput.setEditTextText(value as String)
            else -> binding.seventhInput.setOtpPrefixLabel(value as String)
        }
    }
}
