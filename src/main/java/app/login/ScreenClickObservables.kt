/*
 * Exposes the reset-password screen's view events as Observables and EventChannels, read from the
 * fragment's DetailFormBinding. Every property has a custom getter, so each read calls clicks(),
 * textChanges() or linkifyColor again rather than returning a cached stream. Callers should read
 * each property once and subscribe to that result. Subscriptions can be added to the fragment's
 * disposeBag, which is exposed here.
 */
package app.login

import io.reactivex.rxjava3.core.Observable
import app.reactive.EventChannel
import com.evneren.vbnine.R
import com.evneren.vbnine.util.DisposeBag
import app.ui.common.clicks
import app.ui.common.linkifyColor
import app.binding.DetailFormBinding

class ScreenClickObservables(
    private val fragment: ResetPasswordFragment,
    private val binding: DetailFormBinding
) {

    val closeClicks: Observable<Unit> get() = binding.headerLayout.closeImageView.clicks()
    /**
     * Despite its name, this emits text changes of inputSpinner, not button clicks.
     */
    val backButtonClicks: Observable<CharSequence> get() = binding.inputSpinner.textChanges()
    val emailCardClicks: Observable<Unit> get() = binding.emailCardView.clicks()
    val emailChanges: Observable<CharSequence> get() = binding.emailEditText.textChanges()
    val mobileCardClicks: Observable<Unit> get() = binding.mobileCardView.clicks()
    val mobileChanges: Observable<CharSequence> get() = binding.mobileEditText.textChanges()
    /**
     * The OTP text comes from pickerSpinner, while resetChanges reads codeSpinner.
     */
    val otpChanges: Observable<CharSequence> get() = binding.pickerSpinner.textChanges()
    val confirmClicks: Observable<Unit> get() = binding.confirmButton.clicks()
    val resetChanges: Observable<CharSequence> get() = binding.codeSpinner.textChanges()
    val resetClicks: Observable<Unit> get() = binding.resetButton.clicks()
    val cancelButtonClicks: Observable<Unit> get() = binding.cancelButton.clicks()

    /**
     * These come from each field's own getExtraButtonThrottle. Each read calls it again.
     */
    val emailThrottle: Observable<Unit> get() = binding.emailEditText.getExtraButtonThrottle()
    val mobileThrottle: Observable<Unit> get() = binding.mobileEditText.getExtraButtonThrottle()

    /**
     * Each read calls linkifyColor again with the accent color taken from the fragment's
     * resourceProvider.
     */
    val loginTextColor: EventChannel<Unit> get() = binding.loginTextView.linkifyColor(fragment.resourceProvider.getColor(R.color.color_accent))
    val customerServiceColor: EventChannel<Unit> get() = binding.customerServiceTextView.linkifyColor(fragment.resourceProvider.getColor(R.color.color_accent))

    /**
     * Returns the fragment's own bag instead of holding a separate one.
     */
    val disposeBag: DisposeBag get() = fragment.disposeBag
}
