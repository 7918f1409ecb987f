/*
 * Acts by fixed index on the line-login view model: 0 emits a navigation event opening the terms
 * page with tncUrl from homeCover, which may be null; 1 stores the text as username; any other
 * index turns a filled flag into the email error.
 */
package app.auth

import app.ui.WebViewParams
import app.ui.common.TextHelpers
import app.ui.common.UiUtils
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class TermsAndEmailObserver(
    val viewModel: LineLoginViewModel,
    val index: Int
) : Consumer<Any> {
    override fun accept(unit: Any) {
        when (index) {
            0 -> viewModel.navigationEvent.onNext(
                WebViewParams(
                    titleId = R.string.terms_and_conditions,
                    url = viewModel.sessionManager.homeCover?.tncUrl
                )
            )
            1 -> viewModel.username.onNext((unit as CharSequence).toString())
            else -> {
                // The flag comes from the emitted value, while the format check reads the email
                // relay's current text. A filled but badly formed address gets the invalid-format
                // error; otherwise the required error is built from the flag.
                val isFilled = unit as Boolean
                val emailError = if (isFilled) {
                    val emailTxt = viewModel.email.value
                    if (emailTxt != null &&
                        !TextHelpers.isValidEmail(emailTxt)
                    ) {
                        UiUtils.validationError(
                            false,
                            null,
                            R.string.email_invalid_error_message
                        )
                    } else {
                        UiUtils.validationError(
                            isFilled,
                            null,
                            R.string.email_is_required
                        )
                    }
                } else {
                    UiUtils.validationError(
                        isFilled,
                        null,
                        R.string.email_is_required
                    )
                }
                viewModel.emailErrors.onNext(emailError)
            }
        }
    }
}
