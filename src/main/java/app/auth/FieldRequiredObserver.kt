package app.auth

import io.reactivex.rxjava3.functions.Consumer

/**
 * Index 0 stores the typed OTP code; any other index stores the captcha the captcha view shows
 * (a new one on each refresh).
 */
class FieldRequiredObserver(
    val viewModel: AccountSetupViewModel,
    val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> viewModel.verifyOtpInput.onNext((value as CharSequence).toString())
            else -> viewModel.currentCaptcha.onNext(value as String)
        }
    }
}
