/*
 * Writes string values into LoginFormBinding views, choosing the target by type.
 */
package app.login

import app.binding.LoginFormBinding
import io.reactivex.rxjava3.functions.Consumer

class TextSetConsumer(
    private val binding: LoginFormBinding,
    private val type: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (type) {
            // Any type other than 0 sets the OTP prefix label on seventhInput.
            0 -> binding.secondInput.setEditTextText(value as String)
            else -> binding.seventhInput.setOtpPrefixLabel(value as String)
        }
    }
}
