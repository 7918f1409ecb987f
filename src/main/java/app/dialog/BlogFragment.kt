/*
 * Shows blog articles in a RecyclerView by feeding fragment subjects into BlogArticlesViewModel as
 * inputs and pushing its outputs into one BlogAdapter. A title from the arguments is stored in
 * onCreate, before any view exists, and reaches the view model only once onViewCreated subscribes
 * to it. Featured articles replace the adapter's rows, latest articles are appended, and the
 * refreshing flag drives the loading-more row.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ListLayoutBinding
import app.drawer.BlogArticlesViewModel
import app.ui.BaseFragment2
import app.ui.ItemListAdapter
import app.ui.common.SubjectFactory
import app.ui.listeners.LoadMoreScrollListener
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.ArticleData
import adapter.BlogAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlogFragment : BaseFragment2() {

    private lateinit var binding: ListLayoutBinding

    val viewModel: BlogArticlesViewModel by viewModel()

    /**
     * Holds the single adapter shared by the RecyclerView, the scroll listener and every output
     * observer below.
     */
    val adapterSubject =
        SubjectFactory.behaviorOf(BlogAdapter())

    val articlesSubject =
        SubjectFactory.behaviorOf<ArrayList<ArticleData>>()

    private val titleSubject =
        SubjectFactory.behaviorOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val string = it.getString("STRING")
            // Only a non-null value is emitted, so without the STRING key no title reaches the
            // view model.
            string?.let { titleSubject.onNext(it) }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListLayoutBinding.bind(layoutInflater.inflate(R.layout.fragment_blog, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            adapter = adapterSubject.value
            // The listener gets the same adapter and retrySubject, whose emissions call retry()
            // further down.
            addOnScrollListener(LoadMoreScrollListener(adapterSubject.value as ItemListAdapter<ArticleData?>, retrySubject))
        }

        bindViewModel(viewModel)

        viewModel.apply {

            //input
            val input = BlogInput(this@BlogFragment)
            disposeBagSubject.onNext(input.disposeBag)
            subscribeInput(reloadSubject) { reload() }
            subscribeInput(actionSubject) { action() }
            subscribeInput(dismissSubject) { dismiss() }
            subscribeInput(input.retrySignal) { retrySignal(it) }
            subscribeInput(titleSubject) { title(it) }
            subscribeInput(retrySubject) { retry() }

            //output
            observe(featuredArticles) {
                adapterSubject.value?.setData(it)
                // Re-applies the current refresh state after new data, and a null isRefreshing
                // counts as false.
                adapterSubject.value?.setLoadingMore(isRefreshing.value == true)
            }

            observe(isRefreshing) {
                adapterSubject.value?.setLoadingMore(it)
            }

            observe(latestArticles) {
                adapterSubject.value?.addData(it)
            }

            observe(navigationEvent) {
                requireActivity().startActivity(it)
            }

        }

        // Fired last, once every input is subscribed and every output observed.
        reloadSubject.onNext(Unit)
    }
}
