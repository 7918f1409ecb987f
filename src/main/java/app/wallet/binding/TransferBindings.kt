/*
 * Exposes the transfer form's widgets as observable streams and hands out the activity's dispose
 * bag for their subscriptions. The five spinner views map to streams by position: text changes of
 * the first and second, and throttled taps of the third, fourth and fifth. The transfer consumers
 * write results back into the form: wallet names into the fourth and fifth spinners, and promotion
 * state into the third.
 */
package app.wallet.binding

import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.util.DisposeBag
import app.ui.common.clicks
import app.binding.ActivityTransferBinding

/** Transfer form events, destination controls, and submit actions. */
class TransferBindings(
    private val activity: TransferActivity,
    private val binding: ActivityTransferBinding
) {
    fun gameBalanceView(): io.reactivex.rxjava3.core.Observable<Unit> = binding.gameBalanceTextView.clicks()
    fun autoTransferCard(): io.reactivex.rxjava3.core.Observable<Unit> = binding.autoTransferCardView.clicks()
    fun restoreCardView(): io.reactivex.rxjava3.core.Observable<Unit> = binding.restoreCardView.clicks()
    fun moreInfoView(): io.reactivex.rxjava3.core.Observable<Unit> = binding.moreInfoTextView.clicks()
    fun gameClicks(): io.reactivex.rxjava3.core.Observable<Unit> = binding.spinnerFour.throttleClick
    /**
     * RxBinding's textChanges emits the current text as soon as it is subscribed, before any edit.
     */
    fun balanceChanges(): com.jakewharton.rxbinding4.InitialValueObservable<CharSequence> = binding.spinnerOne.textChanges()
    fun restoreChanges(): com.jakewharton.rxbinding4.InitialValueObservable<CharSequence> = binding.spinnerTwo.textChanges()
    fun restoreClicks(): io.reactivex.rxjava3.core.Observable<Unit> = binding.spinnerThree.throttleClick
    fun transferClicks(): io.reactivex.rxjava3.core.Observable<Unit> = binding.spinnerFive.throttleClick
    fun submitButton(): io.reactivex.rxjava3.core.Observable<Unit> = binding.submitButton.clicks()
    fun disposeBag(): DisposeBag = activity.disposeBag
}
