/*
 * Shows a paged history list in a RecyclerView. onCreate reads a GetHistoryModel from the
 * arguments into getHistoryModel. onViewCreated then builds a HistoryAdapter from that model's
 * historyType and routes refresh, resume, retry, load-more, item-click and model events to the
 * view model. Its outputs replace the list, append a page, or mark the last page. The adapter
 * reads the model, so onCreate must store it before onViewCreated runs.
 */
package app.bankdialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter4.HistoryAdapter
import app.binding.RecyclerLayoutBinding2
import app.model2.GetHistoryModel
import app.transfer.HistoryViewModel
import app.ui.BaseFragment2
import app.ui.ItemListAdapter
import app.ui.common.SubjectFactory
import app.ui.listeners.LoadMoreScrollListener
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.HistoryData
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : BaseFragment2() {

    val viewModel: HistoryViewModel by viewModel()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var binding: RecyclerLayoutBinding2? = null

    val getHistoryModel = SubjectFactory.create<GetHistoryModel>()

    val childAdapter = SubjectFactory.create<HistoryAdapter>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed getSerializable overload; older versions use the untyped
        // one with a safe cast. If the entry is missing or of another type, the method returns
        // early, getHistoryModel stays empty and the adapter later receives a null type.
        arguments?.let { args ->
            val obj = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("OBJECT", GetHistoryModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("OBJECT") as? GetHistoryModel
            } ?: return
            getHistoryModel.accept(obj)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with no parent and not attached; the supplied inflater and
        // container are not used.
        val v = layoutInflater.inflate(R.layout.fragment_history, null, false)

        val binding = RecyclerLayoutBinding2.bind(v)

        this.binding = binding
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is assigned in onCreateView, which runs before this method, so null here means
        // the view did not come from onCreateView.
        val binding = binding ?: throw UninitializedPropertyAccessException("binding")

        val type = getHistoryModel.value?.historyType
        // A new adapter is built for each created view, using the history type stored in onCreate
        // or null if none was stored.
        childAdapter.accept(HistoryAdapter(type))
        binding.recyclerView.adapter = childAdapter.value

        // Only the class is checked at runtime, not the type argument. The listener gets this
        // adapter together with loadMoreEvent.
        @Suppress("UNCHECKED_CAST")
        val adapter = childAdapter.value as ItemListAdapter<HistoryData?>
        binding.recyclerView.addOnScrollListener(LoadMoreScrollListener(adapter, loadMoreEvent))

        // ViewModel
        bindViewModel(viewModel)

        // Input
        val input = HistoryInput(this)
        // The input's dispose bag is handed to the view model before any of the inputs below are
        // bound.
        viewModel.disposeBagSubject.accept(input.disposeBag)
        // Binding getHistoryModel as an input carries the argument read in onCreate into
        // setHistoryModel.
        viewModel.bindInput(getHistoryModel) { viewModel.setHistoryModel(it) }
        viewModel.bindInput(refreshEvent) { viewModel.refresh() }
        viewModel.bindInput(resumeEvent) { viewModel.reload() }
        viewModel.bindInput(retryEvent) { viewModel.retry() }
        viewModel.bindInput(loadMoreEvent) { viewModel.loadMore() }
        viewModel.bindInput(input.itemClicks()) { viewModel.onItemClick(it) }

        // Output
        observe(viewModel.historyList) { childAdapter.value?.replaceData(it) }

        observe(viewModel.loadMoreList) { childAdapter.value?.addData(it) }

        observe(viewModel.lastPageEvent) { childAdapter.value?.setLastPage(it) }
    }



    /** The list's adapter, under the name the dispatchers use. */
    val historyAdapterItems get() = childAdapter
}
