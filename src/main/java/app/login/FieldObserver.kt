/*
 * Consumer that renders a login-form value into the binding, with the fixed constructor type
 * choosing the branch: 0 shows a validation error on fifthInput, and anything else formats the
 * sixthInput hint.
 */
package app.login

import io.reactivex.rxjava3.functions.Consumer
import app.binding.LoginFormBinding
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import com.evneren.vbnine.R

class FieldObserver(
    val binding: LoginFormBinding,
    private val fragment: RegisterFragment,
    private val type: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                // A null or non-ValidationError value makes this cast throw.
                val error = value as ValidationError
                binding.fifthInput.setValidateError(fragment.requireContext().toValidateLabel(error))
            }
            else -> {
                val strings = arrayOf(value as String?)
                binding.sixthInput.setHint(fragment.getString(R.string.write_your_mobile, *strings))
            }
        }
    }

}
