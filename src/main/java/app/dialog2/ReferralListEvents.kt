package app.dialog2

import com.evneren.vbnine.util.DisposeBag

/** The referral list's inputs: its dispose bag and the pull-to-refresh and load-more requests. */
class ReferralListEvents(private val fragment: ReferralListFragment) {
    val disposeBag: DisposeBag get() = fragment.disposeBag
    fun refreshes() = fragment.reloadSubject
    fun loadMore() = fragment.retrySubject
}
