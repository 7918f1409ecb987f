package app.auth

import io.reactivex.rxjava3.functions.Consumer

/** Index 0 stores the typed mobile number; any other index stores the typed captcha. */
class InputValidationObserver(
    val viewModel: AccountSetupViewModel,
    val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        val text = (value as CharSequence).toString()
        when (index) {
            0 -> viewModel.mobileInput.onNext(text)
            else -> viewModel.captchaInput.onNext(text)
        }
    }
}
