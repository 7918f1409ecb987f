/*
 * Gathers the wallet screen's click streams, the history adapter's state channel and the
 * activity's dispose bag, so subscribers can wire them up from one object. Every property is a
 * getter, so each read calls SubjectFactory.clicks again or reads the activity again instead of
 * returning a stored stream.
 */
package app.wallet.binding

import app.adapter4.HistoryDataAdapter
import app.binding.ActivityWalletBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import app.reactive.EventChannel

class WalletViews(
    private val activity: WalletActivity,
    private val binding: ActivityWalletBinding,
) {
    val liveChatClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.drawerLayout.liveChatButton)

    val closeClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.drawerLayout.closeImageView)

    val restoreClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.restoreImageView)

    val balanceClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.balanceLayout)

    val transferClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.transferLayout)

    val depositClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.depositLayout)

    val withdrawClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.withdrawLayout)

    val historyClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.historyLayout)

    val gameBalanceClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.gameBalanceTextView)

    val autoTransferClicks: Observable<Unit>
        get() = SubjectFactory.clicks(binding.autoTransferCardView)

    /**
     * The adapter is cast to HistoryDataAdapter, so the activity's adapter must already hold that
     * type when this is read; a null or other adapter makes the cast throw.
     */
    val stateSubject: EventChannel<Int>
        get() = (activity.adapter.value as HistoryDataAdapter).stateSubject

    val disposeBag: DisposeBag
        get() = activity.disposeBag
}
