/*
 * Loads blog articles page by page for a language, currency and category, and passes each page to
 * appendList together with the featured, latest and full article streams. Paging uses state from
 * BaseViewModel: isFirstPage restarts at page 1, pageNumber is the next page to request, offset
 * holds the server's last page, and isRefreshing is set while pages remain. A page only counts
 * when checkResponse and updateEmptyState both accept it.
 */
package app.drawer

import android.app.Application
import app.api.AppConfigApi
import app.core.SessionManager
import app.repository.MainRepository
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.WebViewParams
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.ArticleData
import com.evneren.vbnine.server.retrofit.RetrofitClient

class BlogArticlesViewModel(
    application: Application,
    sessionManager: SessionManager,
    val repository: MainRepository
) : BaseViewModel(application) {

    /**
     * Taken once from the session's selected currency when the view model is built, and null when
     * none is selected.
     */
    val language = SubjectFactory.behavior(sessionManager.selectedCurrency?.selectedLanguage)
    val currency = SubjectFactory.behavior(sessionManager.selectedCurrency?.currency)

    val articles = SubjectFactory.behavior<ArrayList<ArticleData>>()
    val featuredArticles = SubjectFactory.behavior<ArrayList<ArticleData>>()
    val latestArticles = SubjectFactory.behavior<ArrayList<ArticleData>>()

    val categoryId = SubjectFactory.behavior<String>()
    val navigationEvent = SubjectFactory.event<WebViewParams>()

    /** [loadArticles], as the article list's callbacks call it. */
    fun fetchMessages() = loadArticles()

    fun loadArticles() {
        if (isFirstPage.value == true) {
            pageNumber.accept(1)
            isRefreshing.accept(false)
            viewState.accept(ViewState.LOADING)
        }

        requestApi(
            RetrofitClient.retrofitProvider(AppConfigApi::class.java).getBlogArticles(
                lang = language.value,
                currency = currency.value,
                categoryId = categoryId.value,
                page = pageNumber.value
            ),
            { response ->
                if (checkResponse(response)) {
                    val articlesList = response.data?.articles?.articleData

                    if (updateEmptyState(articlesList)) {

                        // Update pagination state
                        response.data?.articles?.lastPage?.let { offset.accept(it) }
                        // Example: with lastPage 3, loading page 1 moves pageNumber to 2, and 3 >=
                        // 2 sets isRefreshing; after page 3 pageNumber is 4, so it turns false. A
                        // missing value counts as 0.
                        pageNumber.value?.let { pageNumber.accept(it + 1) }
                        isRefreshing.accept((offset.value ?: 0) >= (pageNumber.value ?: 0))

                        // Append unified list to UI streams
                        response.data?.articles?.articleData?.let { list ->
                            appendList(list, featuredArticles, latestArticles, articles)
                        }
                    }
                }
            },
            { error -> handleError(error) }
        )
    }
}
