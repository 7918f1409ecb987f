/*
 * Turns phone sign-up page events into AccountSetupViewModel state; each instance is bound to one
 * view stream by its index. Submit reads the latest values stored by this observer,
 * InputValidationObserver and FieldRequiredObserver. It posts a result to each field's error
 * subject and calls register only after UiUtils.isAllValid accepts all five.
 */
package app.auth

import app.api.AuthApi
import app.ui.ViewState
import app.ui.common.UiUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.RegisterParams
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

/**
 * Index 0 stores the typed password. Any other index (Join Now) checks every field of the phone
 * sign-up page and, when all pass, registers by mobile.
 */
class RegisterSubmitObserver(
    val viewModel: AccountSetupViewModel,
    val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> viewModel.passwordInput.onNext((value as CharSequence).toString())
            else -> submit()
        }
    }

    private fun submit() {
        // A field that was never typed reads as an empty string here, so it fails its required
        // check instead of throwing.
        val username = viewModel.usernameInput.value.orEmpty()
        val password = viewModel.passwordInput.value.orEmpty()
        val mobile = viewModel.mobileInput.value.orEmpty()
        val otp = viewModel.verifyOtpInput.value.orEmpty()
        val captcha = viewModel.captchaInput.value.orEmpty()
        // All five errors are posted before the check below, so every failing field shows its
        // message at once, not only the first.
        viewModel.usernameError.onNext(UiUtils.validationError(username.isNotEmpty(), null, R.string.username_is_required))
        viewModel.passwordError.onNext(UiUtils.validationError(password.isNotEmpty(), null, R.string.password_is_required))
        viewModel.mobileError.onNext(UiUtils.validationError(mobile.isNotEmpty(), null, R.string.mobile_is_required))
        viewModel.otpCodeError.onNext(UiUtils.validationError(otp.isNotEmpty(), null, R.string.otp_is_required))
        // The captcha is checked here, on the device, and never sent.
        viewModel.captchaError.onNext(
            when {
                captcha.isEmpty() -> UiUtils.validationError(false, null, R.string.confirmation_code_is_required)
                // Compared case-insensitively with the captcha currently shown, so "ab3x" matches
                // "AB3X"; with no captcha stored yet the comparison is false and the not-match
                // error is posted.
                !captcha.equals(viewModel.currentCaptcha.value, ignoreCase = true) ->
                    UiUtils.validationError(false, null, R.string.confirmation_code_not_match)
                else -> UiUtils.validationError(true)
            }
        )
        val errors = listOf(
            viewModel.usernameError,
            viewModel.passwordError,
            viewModel.mobileError,
            viewModel.otpCodeError,
            viewModel.captchaError,
        )
        // Returns before the loading state is posted, so a failed check leaves the screen as it is
        // and sends nothing.
        if (!UiUtils.isAllValid(errors)) return

        val currency = viewModel.sessionManager.selectedCurrency
        val params = RegisterParams().apply {
            lang = currency?.selectedLanguage
            cur = currency?.currency
            this.username = username
            this.password = password
            // The confirmation is the same text as the password, so the two can never differ in
            // this request.
            passwordConfirmation = password
            this.mobile = mobile
            // The OTP goes as "<prefix>-<code>", the prefix being the one the OTP reply gave.
            verifyOtp = "${viewModel.verifyPrefix.value}-$otp"
            // Hashes username, password and mobile joined with nothing between them, in that
            // order; "bob", "pw1" and "0812" hash "bobpw10812", and reordering the parts changes
            // the result.
            signature = viewModel.signatureManager.hashWithSalt("$username$password$mobile")
            registerMethod = "by_mobile"
        }
        // The loading state goes out before the call; the reply goes to RegisterSuccessHandler and
        // a failure to MobileErrorHandler.
        viewModel.viewState.onNext(ViewState.DISPLAY_LOADING)
        viewModel.requestApi(
            RetrofitClient.retrofitProvider(AuthApi::class.java).register(params),
            RegisterSuccessHandler(viewModel),
            MobileErrorHandler(viewModel),
        )
    }
}
