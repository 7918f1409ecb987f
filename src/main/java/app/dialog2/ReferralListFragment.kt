package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ReferralUserListViewModel
import app.adapter3.ReferralUserListAdapter
import app.binding.RefreshListBinding
import app.home2.ObserverDispatcher
import app.ui.BaseFragment2
import app.ui.ItemListAdapter
import app.ui.common.SubjectFactory
import app.ui.listeners.LoadMoreScrollListener
import com.evneren.vbnine.server.response.ReferralUserListData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Paged list of referred users with no filters; the first page loads when the view is created.
 */
class ReferralListFragment : BaseFragment2() {

    private lateinit var binding: RefreshListBinding
    private val viewModel: ReferralUserListViewModel by viewModel()
    /**
     * Kept with the fragment rather than the view, so loaded rows outlive a recreated view.
     */
    private val adapter = SubjectFactory.behaviorOf(ReferralUserListAdapter())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter.value
        // Scrolling near the last row emits on retrySubject, which requests the next page.
        binding.recyclerView.addOnScrollListener(
            LoadMoreScrollListener(
                adapter.value as ItemListAdapter<ReferralUserListData?>,
                retrySubject
            )
        )

        bindViewModel(viewModel)
        val events = ReferralListEvents(this)
        viewModel.disposeBag.accept(events.disposeBag)
        viewModel.run {
            // A reload refetches through ScreenActionRouter; load-more fetches the next page.
            events.refreshes().subscribeWithConsumer(ScreenActionRouter(5, this))
            events.loadMore().subscribeWithConsumer { fetchReferralUserList() }
        }

        // Subscribed before the reload is triggered below, so the first page reaches the adapter.
        // The first page replaces the rows; a later page is appended to them.
        observe(viewModel.displayList, ObserverDispatcher(29, this))
        observe(viewModel.pagingList) { adapter.value?.addItems(it) }
        observe(viewModel.isRefreshing, ScreenActionRouter(1, this))

        // Trigger the initial load
        reloadSubject.accept(Unit)
    }

    /** The adapter under the name ObserverDispatcher reads. */
    val userAdapter get() = adapter

}
