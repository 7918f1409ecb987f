package app.wallet.binding

import app.adapter4.HistoryDataAdapter
import app.binding.DrawerBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import com.evneren.vbnine.util.DisposeBag
import observable.ClickObservable
import subject.EventChannel

class WalletViews(
    private val activity: WalletActivity,
    private val binding: DrawerBinding,
) {
    /**
     * Each getter calls SubjectFactory.clicks on every read and caches nothing, so subscribe to
     * one read rather than re-reading.
     */
    val liveChatClicks: ClickObservable
        get() = SubjectFactory.clicks(binding.drawerLayout.liveChatButton)

    val closeClicks: ClickObservable
        get() = SubjectFactory.clicks(binding.drawerLayout.closeImageView)

    val restoreClicks: ClickObservable
        get() = SubjectFactory.clicks(binding.restoreImageView)

    val balanceClicks: ClickObservable
        get() = SubjectFactory.clicks(binding.balanceLayout)

    val transferClicks: ClickObservable
        get() = SubjectFactory.clicks(binding.transferLayout)

    val depositClicks: ClickObservable
        get() = SubjectFactory.clicks(binding.depositLayout)

    val withdrawClicks: ClickObservable
        get() = SubjectFactory.clicks(binding.withdrawLayout)

    val historyClicks: ClickObservable
        get() = SubjectFactory.clicks(binding.historyLayout)

    val gameBalanceClicks: ClickObservable
        get() = SubjectFactory.clicks(binding.gameBalanceTextView)

    val autoTransferClicks: ClickObservable
        get() = SubjectFactory.clicks(binding.autoTransferCardView)

    /**
     * Throws if the activity's current adapter is null or not a HistoryDataAdapter, and is
     * re-evaluated on every read.
     */
    val stateSubject: EventChannel<Int>
        get() = (activity.adapter.current() as HistoryDataAdapter).stateSubject

    /**
     * Read through from the activity on every access, so subscriptions share the activity's bag.
     */
    val disposeBag: DisposeBag
        get() = activity.disposeBag()
}
