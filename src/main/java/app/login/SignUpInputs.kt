package app.login

import app.binding.CaptchaFormBinding
import app.ui.common.clicks
import com.evneren.vbnine.util.DisposeBag

/**
 * Build only after onCreateView, since the fragment's lateinit binding must already be set.
 */
class SignUpInputs(
    val fragment: PhoneSignUpFragment,
    val binding: CaptchaFormBinding,
) {
    fun disposeBag(): DisposeBag = fragment.dispose()

    fun mobileChanges(): tc.c_2 = binding.mobileEditText.textChanges()

    fun extraButtonThrottle(): ug.d_2<Unit> = binding.mobileEditText.extraButtonThrottle

    fun customTextChanges(): tc.c_2 = tc.c_2(binding.captchaView.binding.customEditTextView)

    fun captchaChanges(): ug.d_2<String> = binding.captchaView.currentCaptcha

    fun fullNameChanges(): tc.c_2 = binding.fullNameEditText.textChanges()

    fun otpChanges(): tc.c_2 = binding.otpCodeEditText.textChanges()

    fun passwordChanges(): tc.c_2 = binding.passwordEditText.textChanges()

    fun joinNowClicks(): fh.r_2 = binding.joinNowButton.clicks()
}
