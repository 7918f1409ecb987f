/*
 * Turns the widgets of a CaptchaFormBinding into Rx streams for PhoneSignUpFragment to bind into
 * its view model, and hands over the fragment's dispose bag. Each method reads the binding when
 * called, so calls must come after inflation.
 */
package app.login

import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.widget.textChanges
import app.binding.CaptchaFormBinding
import app.ui.common.clicks
import com.evneren.vbnine.util.DisposeBag

class SignUpInputs(
    val fragment: PhoneSignUpFragment,
    val binding: CaptchaFormBinding,
) {
    fun disposeBag(): DisposeBag = fragment.disposeBag

    fun mobileChanges(): Observable<CharSequence> = binding.mobileEditText.textChanges()

    fun extraButtonThrottle(): Observable<Unit> = binding.mobileEditText.extraButtonThrottle

    fun customTextChanges(): Observable<CharSequence> = binding.captchaView.binding.customEditTextView.textChanges()

    /**
     * This emits the captcha view's currentCaptcha strings, unlike customTextChanges, which reads
     * the edit text inside the same view.
     */
    fun captchaChanges(): Observable<String> = binding.captchaView.currentCaptcha

    fun fullNameChanges(): Observable<CharSequence> = binding.fullNameEditText.textChanges()

    fun otpChanges(): Observable<CharSequence> = binding.otpCodeEditText.textChanges()

    fun passwordChanges(): Observable<CharSequence> = binding.passwordEditText.textChanges()

    fun joinNowClicks(): Observable<Unit> = binding.joinNowButton.clicks()
}
