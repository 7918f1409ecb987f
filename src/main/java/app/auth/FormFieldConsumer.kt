/*
 * Handles registration form events by the index fixed at construction. Index 0 forwards an
 * AuthLineUserModel as a page event, 1 copies typed text into password, and 2 fires registerEvent.
 * Index 3 validates the username, and any other index turns a mobile non-empty flag into
 * mobileError.
 */
package app.auth

import app.model.AuthLineUserModel
import app.ui.common.createError
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer
import java.util.regex.Pattern

internal class FormFieldConsumer(
    private val viewModel: RegisterViewModel,
    private val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> {
                val it = value as AuthLineUserModel
                viewModel.pageEvent.accept(it)
            }
            1 -> {
                val it = (value as CharSequence).toString()
                viewModel.password.accept(it)
            }
            2 -> {
                value as Unit
                viewModel.registerEvent.accept(Unit)
            }
            3 -> {
                val it = value as Boolean
                val errorSubscriber = viewModel.usernameError
                // A non-empty username can still fail the character rule: "ann smith" has a space,
                // so it gets the invalid-username message. A null username skips the pattern, and
                // an empty one gets the required message.
                val error = if (it) {
                    val username = viewModel.username.value
                    // Usernames may only contain letters, digits, '_', '-' and '.'
                    if (username != null && !Pattern.compile("^[a-zA-Z0-9_\\-.]*$").matcher(username).find()) {
                        createError(false, commonMessage = R.string.username_invalid_error_message)
                    } else {
                        createError(it, commonMessage = R.string.username_is_required)
                    }
                } else {
                    createError(it, commonMessage = R.string.username_is_required)
                }
                errorSubscriber.accept(error)
            }
            else -> {
                val it = value as Boolean
                viewModel.mobileError.accept(createError(it, commonMessage = R.string.mobile_is_required))
            }
        }
    }
}
