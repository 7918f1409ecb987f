/*
 * Acts by fixed index on the line-login view model: 0 pushes the selected currency, if any, and
 * calls requestLineAuth; 1 stores the text as password; any other index casts the value to a
 * Boolean filled flag and posts the username-required error.
 */
package app.auth

import app.ui.common.UiUtils
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class UsernameObserver(
    val viewModel: LineLoginViewModel,
    val index: Int
) : Consumer<Any> {
    override fun accept(unit: Any) {
        when (index) {
            0 -> {
                viewModel.sessionManager.selectedCurrency?.let { viewModel.currency.onNext(it) }
                viewModel.requestLineAuth()
            }
            1 -> viewModel.password.onNext((unit as CharSequence).toString())
            else -> viewModel.usernameErrors.onNext(
                UiUtils.validationError(
                    unit as Boolean,
                    null,
                    R.string.username_is_required
                )
            )
        }
    }
}
