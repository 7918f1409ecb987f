/*
 * Handles registration events by the index fixed at construction. Index 0 opens the terms and
 * conditions page in a web view, and 1 copies typed text into mobile. Any other index turns a
 * full-name non-empty flag into fullNameError.
 */
package app.auth

import app.ui.WebViewParams
import app.ui.common.createError
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

internal class TermsAndNameConsumer(
    private val viewModel: RegisterViewModel,
    private val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> {
                value as Unit
                viewModel.navigationEvent.accept(
                    WebViewParams(
                        url = viewModel.sessionManager.homeCover?.tncUrl,
                        titleId = R.string.terms_and_conditions
                    )
                )
            }
            1 -> {
                val it = (value as CharSequence).toString()
                viewModel.mobile.accept(it)
            }
            else -> {
                val it = value as Boolean
                viewModel.fullNameError.accept(createError(it, commonMessage = R.string.full_name_is_required))
            }
        }
    }
}
