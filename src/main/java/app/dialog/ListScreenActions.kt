package app.dialog

import android.app.Activity
import android.content.Intent
import adapter.BlogAdapter
import app.drawer.BlogArticlesViewModel
import app.drawer.EventListViewModel
import app.ui.WebViewParams
import com.evneren.vbnine.base.BaseWebViewActivity
import com.evneren.vbnine.server.response.ArticleData
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.WeakHashMap

// What the blog and event lists do with their inputs (BlogFragment, EventFragment).

/** The blog list from its first page. */
internal fun BlogArticlesViewModel.reload() {
    isFirstPage.accept(true)
    loadArticles()
}

/** The retry button of the failed or offline layout. */
internal fun BlogArticlesViewModel.action() = reload()

/** The other button of the failed or offline layout. */
internal fun BlogArticlesViewModel.dismiss() = reload()

/** The end of the list was reached: the next page is loaded. */
internal fun BlogArticlesViewModel.retry() = loadArticles()

/** The category whose articles are listed (the screen's "STRING" argument). */
internal fun BlogArticlesViewModel.title(category: String) = categoryId.accept(category)

/** The article at [position] opens in the web view. */
internal fun BlogArticlesViewModel.retrySignal(position: Int) {
    val article = articles.value?.getOrNull(position) ?: return
    navigationEvent.onNext(WebViewParams(url = article.url, title = article.title))
}

internal fun EventListViewModel.reload() = loadEvents()
internal fun EventListViewModel.action() = loadEvents()
internal fun EventListViewModel.dismiss() = loadEvents()
internal fun EventListViewModel.refresh() = loadEvents()

/** The event at [position] opens in the web view. */
internal fun EventListViewModel.retrySignal(position: Int) {
    val event = events.value?.getOrNull(position) ?: return
    navigationEvent.onNext(WebViewParams(url = event.url, title = event.title))
}

/** Opens [params] in the app's web view screen. */
internal fun Activity.startActivity(params: WebViewParams) = startActivity(
    Intent(this, BaseWebViewActivity::class.java)
        .putExtra("URL", params.url)
        .putExtra("INT", params.titleId ?: -1)
        .putExtra("STRING", params.title)
)

/**
 * While more pages may follow, a trailing empty row shows the load-more footer (the adapter draws
 * its last row as the footer while selectable).
 */
@Suppress("UNCHECKED_CAST")
internal fun BlogAdapter.setLoadingMore(loadingMore: Boolean) {
    val rows = items as ArrayList<ArticleData?>
    if (rows.isNotEmpty() && rows.last() == null) rows.removeAt(rows.size - 1)
    selectable = loadingMore
    if (loadingMore && rows.isNotEmpty()) rows.add(null)
    notifyDataSetChanged()
}

/** Appends a further page of articles. */
@Suppress("UNCHECKED_CAST")
internal fun BlogAdapter.addData(page: ArrayList<ArticleData>) {
    val rows = items as ArrayList<ArticleData?>
    if (rows.isNotEmpty() && rows.last() == null) rows.removeAt(rows.size - 1)
    rows.addAll(page)
    setLoadingMore(selectable)
}

private val retrySignals = WeakHashMap<BlogAdapter, PublishSubject<Unit>>()

/** Retry presses of the adapter's load-more footer. */
internal val BlogAdapter.retrySignal: PublishSubject<Unit>
    get() = retrySignals.getOrPut(this) { PublishSubject.create() }
