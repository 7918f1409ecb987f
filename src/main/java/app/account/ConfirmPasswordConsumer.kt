/*
 * Feeds the change-password confirmation field into ChangePasswordViewModel, chosen by id. Id 0
 * stores typed text. Any other id takes a Boolean and sets newPasswordState from it and from the
 * stored newPassword.
 */
package app.account

import app.ui.common.TextHelpers
import app.ui.common.UiUtils
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class ConfirmPasswordConsumer(
    private val id: Int,
    private val viewModel: ChangePasswordViewModel
) : Consumer<Any> {

    override fun accept(value: Any) {
        when(id) {
            0 -> {
                // The value must be a CharSequence, or the cast throws. It is stored as a String.
                val text = value as CharSequence
                viewModel.newPasswordConfirmation.accept(text.toString())
            }
            else -> {
                val flag = value as Boolean
                // Examples: true with newPassword "ab" rejected by isValidUsername gives
                // validationError(false, invalid message). True with null newPassword gives
                // validationError(true, required). False gives validationError(false, required).
                if (flag) {
                    val password = viewModel.newPassword.value
                    if (password != null && !TextHelpers.isValidUsername(password)) {
                        viewModel.newPasswordState.accept(
                            UiUtils.validationError(
                                false,
                                errorRes = R.string.password_invalid_error_message
                            )
                        )
                    }
                    else {
                        viewModel.newPasswordState.accept(UiUtils.validationError(flag, errorRes = R.string.password_is_required))
                    }

                } else {
                    viewModel.newPasswordState.accept(UiUtils.validationError(flag, errorRes = R.string.password_is_required))
                }
            }
        }
    }
}
