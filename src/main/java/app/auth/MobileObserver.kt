/*
 * Acts by fixed index on the line-login view model: 0 pushes the selected currency, if any, then
 * calls requestLineAuth; 1 stores the text as email; any other index treats the value as a Boolean
 * filled flag and posts the mobile-required error.
 */
package app.auth

import app.ui.common.UiUtils
import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class MobileObserver(
    val viewModel: LineLoginViewModel,
    val index: Int
) : Consumer<Any> {
    override fun accept(unit: Any) {
        when (index) {
            0 -> {
                viewModel.sessionManager.selectedCurrency?.let { viewModel.currency.onNext(it) }
                viewModel.requestLineAuth()
            }
            1 -> viewModel.email.onNext((unit as CharSequence).toString())
            else -> viewModel.mobileErrors.onNext(
                UiUtils.validationError(
                    unit as Boolean,
                    null,
                    R.string.mobile_is_required
                )
            )
        }
    }
}
