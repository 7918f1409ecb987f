/*
 * Gathers the withdraw screen's submit, restore and game-balance click streams, the amount field's
 * text changes, the bank adapter's state channel and the activity's dispose bag for wiring. Each
 * is a getter, so every read calls through again instead of returning a stored value.
 */
package app.wallet.binding

import app.adapter4.BankAdapter
import app.binding.WithdrawBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import app.reactive.EventChannel
import com.jakewharton.rxbinding4.InitialValueObservable

class WithdrawViews(
    private val activity: WithdrawActivity,
    private val binding: WithdrawBinding,
) {
    val submitClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.submitButton)

    val dataSource: InitialValueObservable<CharSequence>
        get() = binding.amountSpinner.textChanges()

    val restoreClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.restoreCardView)

    val gameBalanceClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.gameBalanceTextView)

    /**
     * The activity's adapter must currently be a BankAdapter; any other value makes this cast
     * throw.
     */
    val stateSubject: EventChannel<Int>
        get() = (activity.adapter.value as BankAdapter).stateSubject

    val disposeBag: DisposeBag
        get() = activity.disposeBag
}
