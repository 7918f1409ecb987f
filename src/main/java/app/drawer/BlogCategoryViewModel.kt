/*
 * Loads the blog's category list by asking for the first page of articles with an empty category
 * id, then selects the first category. categoryPage turns every selected id into a new
 * BlogFragment that carries the id under the "STRING" argument. setupInput wires the screen: its
 * creation and its permission and settings results each reload the list, while chip positions go
 * to CallbackDispatcher2.
 */
package app.drawer

import android.app.Application
import app.api.AppConfigApi
import app.core.SessionManager
import app.repository.MainRepository
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import android.os.Bundle
import app.callbacks2.CallbackDispatcher2
import androidx.fragment.app.Fragment
import app.dialog.BlogFragment
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import com.evneren.vbnine.server.response.BlogCategory
import com.evneren.vbnine.server.retrofit.RetrofitClient

class BlogCategoryViewModel(
    application: Application,
    sessionManager: SessionManager,
    val repository: MainRepository
) : BaseViewModel(application) {

    val language = SubjectFactory.behavior(sessionManager.selectedCurrency?.selectedLanguage)
    val currency = SubjectFactory.behavior(sessionManager.selectedCurrency?.currency)

    val categories = SubjectFactory.behavior<ArrayList<BlogCategory>>()
    /**
     * Set to the first category's id after each successful load, and categoryPage builds a
     * fragment from each value.
     */
    val selectedCategoryId = SubjectFactory.behavior<String>()
    /** The position of the selected category chip. */
    val selectedCategoryPosition = SubjectFactory.behavior<Int>()
    /**
     * Reset to 0 after each successful load, and nothing in this class reads it.
     */
    val page = SubjectFactory.behavior<Int>()

    fun loadCategories() {
        viewState.accept(ViewState.LOADING)

        requestApi(
            RetrofitClient.retrofitProvider(AppConfigApi::class.java).getBlogArticles(
                lang = language.value,
                currency = currency.value,
                categoryId = "",
                page = 1
            ),
            { response ->
                if (checkResponse(response)) {
                    // A response without categories keeps the previous list, so the first category
                    // below is then read from that older list.
                    response.data?.categories?.let { categories.accept(it) }
                    page.accept(0)

                    // An empty list, or a first category with a null id, leaves the selection as
                    // it was.
                    categories.value?.getOrNull(0)?.id?.let { id ->
                        selectedCategoryId.accept(id)
                    }
                }
            },
            { error -> handleError(error) }
        )
    }

    /** The article list of the selected category, shown under the chips. */
    val categoryPage: Observable<Fragment>
        get() = selectedCategoryId.map { id ->
            BlogFragment().apply { arguments = Bundle().apply { putString("STRING", id) } }
        }

    interface Input {
        fun disposeBag(): DisposeBag

        fun onCreate(): Observable<Unit>

        fun onPermissionResult(): Observable<Unit>

        fun onSettingResult(): Observable<Unit>

        fun onCategoryClick(): Observable<Int>
    }

    /**
     * The screen's creation, and its two later triggers (after a permission or settings answer),
     * load the categories; a tap on a chip selects that category.
     */
    fun setupInput(input: Input) {
        disposeBag.accept(input.disposeBag())
        subscribeWithConsumer(input.onCreate()) { loadCategories() }
        subscribeWithConsumer(input.onPermissionResult()) { loadCategories() }
        subscribeWithConsumer(input.onSettingResult()) { loadCategories() }
        subscribeWithConsumer(input.onCategoryClick(), CallbackDispatcher2(13, this))
    }
}
