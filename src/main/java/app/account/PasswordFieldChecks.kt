package app.account

import app.ui.common.TextHelpers
import app.ui.common.UiUtils
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

// The change-password form's per-field checks: each maps the field's text to whether it is filled,
// and each consumer turns that flag into the field's validation state.

/** True when the current password field holds any text. */
object CurrentPasswordNotEmpty : (Any?) -> Boolean {
    override fun invoke(text: Any?): Boolean = (text as CharSequence).isNotEmpty()
}

/** True when the new password field holds any text. */
object NewPasswordNotEmpty : (Any?) -> Boolean {
    override fun invoke(text: Any?): Boolean = (text as CharSequence).isNotEmpty()
}

/** True when the confirmation field holds any text. */
object ConfirmPasswordNotEmpty : (Any?) -> Boolean {
    override fun invoke(text: Any?): Boolean = (text as CharSequence).isNotEmpty()
}

/**
 * The new password field. id 0 stores the typed text; any other id takes the filled flag: an empty
 * field is "required", and a filled one that is not a valid password is "invalid".
 */
class NewPasswordConsumer(
    private val viewModel: ChangePasswordViewModel,
    private val id: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (id) {
            0 -> viewModel.newPassword.accept((value as CharSequence).toString())
            else -> {
                val flag = value as Boolean
                val password = viewModel.newPassword.value
                viewModel.newPasswordState.accept(
                    if (flag && password != null && !TextHelpers.isValidUsername(password)) {
                        UiUtils.validationError(false, errorRes = R.string.password_invalid_error_message)
                    } else {
                        UiUtils.validationError(flag, errorRes = R.string.password_is_required)
                    }
                )
            }
        }
    }
}

/**
 * The confirmation field's state from its filled flag: an empty field is "required", and a filled
 * one that differs from the new password is "does not match". [id] tells which use it serves.
 */
class ConfirmPasswordStateConsumer(
    private val id: Int,
    private val viewModel: ChangePasswordViewModel,
) : Consumer<Any> {

    override fun accept(value: Any) {
        val flag = value as Boolean
        val confirmation = viewModel.newPasswordConfirmation.value
        viewModel.newPasswordConfirmationState.accept(
            if (flag && confirmation != viewModel.newPassword.value) {
                UiUtils.validationError(false, errorRes = R.string.confirm_new_password_not_match_with_new_password)
            } else {
                UiUtils.validationError(flag, errorRes = R.string.password_is_required)
            }
        )
    }
}
