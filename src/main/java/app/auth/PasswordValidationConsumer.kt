/*
 * Handles login form events by kind. Kind 0 puts the typed text into otpInput, and kind 1 stores
 * the remember-me checkbox in rememberMe. Any other kind turns a Boolean into a ValidationError
 * and pushes it to otpPartOne.
 */
package app.auth

import com.evneren.vbnine.R
import app.ui.common.TextHelpers
import app.ui.common.UiUtils
import io.reactivex.rxjava3.functions.Consumer

class PasswordValidationConsumer(private val viewModel: LoginViewModel, private val kind: Int) : Consumer<Any> {
        override fun accept(o: Any) {
                when (kind) {
                        0 -> {
                                val value = o as CharSequence
                                if (viewModel.emailError.value != value) {
                                        viewModel.otpInput.accept(value.toString())
                                }
                        }
                        1 -> {
                                val isChecked = o as Boolean
                                viewModel.rememberMe.accept(isChecked)
                        }
                        else -> {
                                val isValid = o as Boolean
                                val inputStr = viewModel.otpInput.value
                                // A true flag is overridden when otpInput holds text that fails
                                // TextHelpers.isValidUsername, which gives the invalid-format
                                // message. Otherwise the flag passes through with the required
                                // message, so false always yields password_is_required, and true
                                // with null text stays valid.
                                val errorEvent = if (isValid && inputStr != null &&
                                        !TextHelpers.isValidUsername(inputStr)) {
                                        UiUtils.validationResult(
                                                false,
                                                messageRes = R.string.password_invalid_error_message
                                        )
                                } else {
                                        UiUtils.validationResult(
                                                isValid,
                                                messageRes = R.string.password_is_required
                                        )
                                }
                                viewModel.otpPartOne.accept(errorEvent)
                        }
                }
        }
}
