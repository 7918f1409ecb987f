package app.wallet.binding

import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.util.DisposeBag
import common.clicks
import app.binding.DrawerBinding2

/**
 * Click streams of the history screen: drawer buttons, date and filter.
 */
class HistoryBindings(
    private val activity: HistoryActivity,
    private val binding: DrawerBinding2
) {
    fun liveChatClicks(): fh.r_2 = binding.drawerLayout.liveChatButton.clicks()
    fun closeClicks(): fh.r_2 = binding.drawerLayout.closeImageView.clicks()
    /**
     * The filter uses the view's throttleClick stream, while the other buttons here use raw
     * clicks().
     */
    fun filterClicks(): ug.d_2<Unit> = binding.filterView.throttleClick
    fun dateClicks(): fh.r_2 = binding.dateImageView.clicks()
    fun disposeBag(): DisposeBag = activity.disposeBag()
}
