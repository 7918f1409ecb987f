/*
 * Rx consumer whose field picks the action: 0 casts the item to GameLaunchInput and emits it, and
 * any other value treats the item as a Boolean flag and posts a password error.
 */
package app.callbacks2

import app.game.model.GameLaunchInput
import app.ui.common.TextHelpers
import app.ui.common.UiUtils.validationError
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class PasswordValidationCallback(private val vm: ChangePasswordViewModel, private val field: Int) : Consumer<Any?> {

    override fun accept(it: Any?) {
        when (field) {
            0 -> vm.launchEvent.accept(it as GameLaunchInput)
            else -> vm.passwordError.accept(
                if (it as Boolean) {
                    // A true flag with a non-null password that fails TextHelpers.isValidUsername
                    // gives the invalid-password error; every other case gives the required error
                    // carrying the flag.
                    if (vm.password.value != null &&
                        !TextHelpers.isValidUsername(vm.password.value ?: "")
                    ) {
                        validationError(false, null, R.string.password_invalid_error_message)
                    } else {
                        validationError(it, null, R.string.password_is_required)
                    }
                } else {
                    validationError(it, null, R.string.password_is_required)
                },
            )
        }
    }
}
