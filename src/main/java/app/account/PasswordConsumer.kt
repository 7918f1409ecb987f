/*
 * Binds the old-password field of the change-password screen to ChangePasswordViewModel by id. Id
 * 0 stores typed text in oldPassword. Any other id takes a Boolean and sets oldPasswordState from
 * it and from the stored text.
 */
package app.account

import app.ui.common.TextHelpers
import app.ui.common.UiUtils
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class PasswordConsumer(
    private val id: Int,
    private val viewModel: ChangePasswordViewModel
) : Consumer<Any> {

    /** The same consumer with the view model given first. */
    constructor(viewModel: ChangePasswordViewModel, id: Int) : this(id, viewModel)

    override fun accept(value: Any) {
        when(id) {
            0 -> {
                // The value must be a CharSequence, or the cast throws.
                val text = value as CharSequence
                viewModel.oldPassword.accept(text.toString())
            }
            else -> {
                val flag = value as Boolean
                // Examples: true with oldPassword "ab" rejected by isValidUsername gives
                // validationError(false, invalid message). True with null oldPassword gives
                // validationError(true, required). False gives validationError(false, required).
                if (flag) {
                    val password = viewModel.oldPassword.value
                    if (password != null && !TextHelpers.isValidUsername(password)) {
                        viewModel.oldPasswordState.accept(UiUtils.validationError(false, errorRes = R.string.password_invalid_error_message))
                    }
                    else {
                        viewModel.oldPasswordState.accept(UiUtils.validationError(flag, errorRes = R.string.password_is_required))
                    }

                } else {
                    viewModel.oldPasswordState.accept(UiUtils.validationError(flag, errorRes = R.string.password_is_required))
                }
            }
        }
    }
}
