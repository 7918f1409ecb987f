/*
 * Consumer whose behaviour is fixed by step at construction. Steps 0 to 2 react to UI events, and
 * steps 3 and above take a Boolean from a field check and publish a ValidationError.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.ui.common.TextHelpers
import app.ui.common.UiUtils
import com.evneren.vbnine.R

/** Close events, contact method switch and mobile / password field validation of the reset password screen. */
internal class ResetCredentialObserver(
    private val viewModel: ResetPasswordViewModel,
    private val step: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (step) {
            // Step 0 emits dismissEvent before retryEvent; step 1 emits retryEvent alone.
            0 -> with(viewModel) {
                dismissEvent.accept(Unit)
                retryEvent.accept(Unit)
            }

            1 -> viewModel.retryEvent.accept(Unit)
            2 -> with(viewModel) {
                // Writing only on a change avoids pushing the same method to the relay's
                // subscribers again.
                if (method.value != "by_email") method.accept("by_email")
            }

            3 -> {
                val b = value as Boolean
                viewModel.mobileError.accept(UiUtils.validationError(b, null, R.string.mobile_is_required))
            }

            else -> {
                val b = value as Boolean
                viewModel.passwordError.accept(
                    if (b && !(viewModel.confirmPasswordInput.value?.let { TextHelpers.isValidUsername(it) } ?: true)) {
                        UiUtils.validationError(false, null, R.string.password_invalid_error_message)
                    } else {
                        UiUtils.validationError(b, null, R.string.password_is_required)
                    }
                )
            }
        }
    }
}
