/*
 * Exposes the history screen's drawer, date and filter taps as observable streams, along with the
 * activity's dispose bag, so subscribers can tie their lifetime to the screen.
 */
package app.wallet.binding

import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.util.DisposeBag
import app.ui.common.clicks
import app.binding.ActivityHistoryBinding

/**
 * Click streams of the history screen: drawer buttons, date and filter.
 */
class HistoryBindings(
    private val activity: HistoryActivity,
    private val binding: ActivityHistoryBinding
) {
    fun liveChatClicks(): io.reactivex.rxjava3.core.Observable<Unit> = binding.drawerLayout.liveChatButton.clicks()
    fun closeClicks(): io.reactivex.rxjava3.core.Observable<Unit> = binding.drawerLayout.closeImageView.clicks()
    /**
     * Unlike the other streams, filter taps come from the filter view's throttleClick rather than
     * clicks().
     */
    fun filterClicks(): io.reactivex.rxjava3.core.Observable<Unit> = binding.filterView.throttleClick
    fun dateClicks(): io.reactivex.rxjava3.core.Observable<Unit> = binding.dateImageView.clicks()
    fun disposeBag(): DisposeBag = activity.disposeBag
}
