/*
 * Exposes the views of RegisterFragment's login form as reactive streams for binding to a view
 * model. Every member is a getter, so each read builds a new stream from the current binding
 * instead of caching one, and disposeBag simply forwards to the fragment's.
 */
package app.login

import io.reactivex.rxjava3.core.Observable
import app.reactive.EventChannel
import app.binding.LoginFormBinding
import app.ui.common.linkifyColor
import app.ui.common.throttleClick
import com.evneren.vbnine.R
import com.evneren.vbnine.util.DisposeBag

class ResetPasswordInputs(
    private val fragment: RegisterFragment,
    private val binding: LoginFormBinding,
) {

    val clickableViewClicks: Observable<Unit> get() = binding.clickableView.throttleClick
    val disposeBag: DisposeBag get() = fragment.disposeBag
    val firstInputChanges: Observable<CharSequence> get() = binding.firstInput.textChanges()
    val secondInputChanges: Observable<CharSequence> get() = binding.secondInput.textChanges()
    val fifthInputChanges: Observable<CharSequence> get() = binding.fifthInput.textChanges()
    val sixthInputChanges: Observable<CharSequence> get() = binding.sixthInput.textChanges()
    val seventhInputChanges: Observable<CharSequence> get() = binding.seventhInput.textChanges()
    val eighthInputChanges: Observable<CharSequence> get() = binding.eighthInput.textChanges()
    val registerClicks: Observable<Unit> get() = binding.registerButton.throttleClick()
    val sixthInputExtraButtonClicks: Observable<Unit> get() = binding.sixthInput.extraButtonThrottle
    /**
     * Each read calls linkifyColor again with the accent colour looked up from the fragment's
     * colors, and it returns an EventChannel rather than an Observable.
     */
    val termsAndConditionsClicks: EventChannel<Unit> get() = binding.termsAndConditionsTextView.linkifyColor(fragment.colors[R.color.color_accent])
    val ninthInputChanges: Observable<CharSequence> get() = binding.ninthInput.textChanges()

}
