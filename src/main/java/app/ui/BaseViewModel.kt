package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ui.common.SubjectFactory
import app.ui.common.default
import com.evneren.vbnine.server.response.ErrorInfo
import com.evneren.vbnine.server.response.RootResponse
import com.evneren.vbnine.server.retrofit.RetrofitConfig
import com.evneren.vbnine.util.DisposeBag
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base for screen view models: RetrofitConfig is resolved lazily through Koin, and paging, view
 * state and messages are held as subjects.
 */
abstract class BaseViewModel(application: Application) :
    AndroidViewModel(application),
    KoinComponent {

    protected val retrofitConfig: RetrofitConfig by inject()

    init {
        SubjectFactory.createDefault(15)
    }

    val isFirstPage = SubjectFactory.createDefault(true)

    val offset = SubjectFactory.createDefault(1)

    val pageNumber = SubjectFactory.createDefault(0)

    val isRefreshing = SubjectFactory.createDefault(false)

    val disposeBag = SubjectFactory.create<DisposeBag>()

    val viewState = SubjectFactory.create<ViewState>()

    val errorMessage = SubjectFactory.create<String>()

    val errorMessageId = SubjectFactory.create<Int>()

    val successMessage = SubjectFactory.create<String>()

    val toastId = SubjectFactory.create<Int>()

    val retryEvent = SubjectFactory.createPublish<Unit>()

    init {
        SubjectFactory.createPublish<Unit>()
    }

    /**
     * The disposable from retrofitConfig goes into disposeBag, so the request shares that bag's
     * lifetime.
     */
    fun <T> ug.d_2<T>.requestApi(
        onSuccess: (T) -> Unit,
        onError: (ErrorInfo) -> Unit
    ) {
        val disposable = retrofitConfig.callApi(this, onSuccess, onError)
        SubjectFactory.addTo(disposable, disposeBag.k())
    }

    /**
     * Returns true only when info has an error object; viewState is then set to SUCCESS and only
     * the first general message, if any, is posted. Null info returns false and posts nothing.
     */
    fun handleError(info: ErrorInfo?): Boolean {
        if (info?.error != null) {
            viewState.f(ViewState.SUCCESS)
            if (!info.error?.general.isNullOrEmpty()) {
                val msg = info.error?.general?.firstOrNull()
                if (msg != null) {
                    errorMessage.f(msg)
                }
            }
            return true
        }

        when (info?.code) {
            // 502 Bad Gateway is treated as no connection, so NO_INTERNET is set whatever the
            // current state.
            HttpURLConnection.HTTP_BAD_GATEWAY -> {
                viewState.f(ViewState.NO_INTERNET)
                info?.errorMessage?.let { errorMessage.f(it) }
                info?.errorMessageId?.let { errorMessageId.f(it) }
            }
            else -> info?.let {
                // A failure while LOADING becomes FAIL; from any other state it becomes SUCCESS.
                viewState.f(if (viewState.k() == ViewState.LOADING) ViewState.FAIL else ViewState.SUCCESS)
                it.errorMessage?.let { msg -> errorMessage.f(msg) }
                it.errorMessageId?.let { msgId -> errorMessageId.f(msgId) }
            }
        }
        return false
    }

    /**
     * Only a null or empty first page gives EMPTY and false; an empty later page still counts as
     * SUCCESS.
     */
    fun <T> updateEmptyState(list: ArrayList<T>?): Boolean {
        return if (list.isNullOrEmpty() && isFirstPage.k() == true) {
            viewState.f(ViewState.EMPTY)
            false
        } else {
            viewState.f(ViewState.SUCCESS)
            true
        }
    }

    /**
     * The first page goes to oriList and currentList and clears isFirstPage. Later pages go to
     * loaderList and are appended in place to currentList's list. If that list is null, an empty
     * list is posted and the page is lost.
     */
    fun <T> ArrayList<T>.appendList(
        oriList: nh.a_2<ArrayList<T>>,
        loaderList: nh.a_2<ArrayList<T>>,
        currentList: nh.a_2<ArrayList<T>>,
    ) {
        // This local copy shadows the subject, so the branch reads one snapshot taken before the
        // flag is cleared.
        val isFirstPage = isFirstPage.k() == true

        if (isFirstPage) {
            oriList.f(this)
            currentList.f(this)
            this@BaseViewModel.isFirstPage.f(false)
        } else {
            loaderList.f(this)
            val newList = currentList.k()?.apply {
                addAll(this@appendList)
            }
            currentList.f(newList ?: ArrayList())
        }
    }

    /**
     * Observable Logic
     */

    fun <T> fh.j_2<T>.subscribeReplay(
        consumer: zg.b_2<T>,
    ) {
        // wraps the upstream so that [lastSeen] follows its events
        val lastSeen = pc.a_2<T>(null)
        val source = fh.c_2(this, fh.h_2(lastSeen), fh.g_2(lastSeen), fh.f_2(lastSeen))
        val reference = AtomicReference<fh.l_2.c_2<T>>()
        val published = fh.l_2(fh.l_2.c_2(reference), source, reference).d
        val observable: ug.d_2<T> = pc.b_2(fh.n_2(fh.m_2(published)), lastSeen)
        val observer = dh.d_2(
            consumer,
            { error: Throwable ->
                val errorMessage = error.message
                val parsedResult = this::class.java
            },
            bh.a_2.b
        )
        // The subscription starts first and is then added to disposeBag, so clearing the bag ends
        // it.
        observable.d(observer)
        SubjectFactory.addTo(observer, disposeBag.k())
    }


    /**
     * Service Response Logic
     */

    /**
     * Top level [RootResponse] handle function
     * - handle [RootResponse.code]
     *
     * @param rootResponse [RootResponse] model
     *
     * @param updateState [true] -> update view state and handle base error also
     * @param updateState [false] -> handle base error only
     * @param showMessage [true] -> post the response message to [successMessage] on success
     */
    fun handleRootResponse(
        rootResponse: RootResponse?,
        updateState: Boolean = true,
        showMessage: Boolean = false,
    ): Boolean {
        // Only code 1000 with updateState true is a success. Code 1000 with updateState false
        // takes the error branch and returns false.
        return when {
            rootResponse?.code == 1000 && updateState -> {
                viewState.f(ViewState.SUCCESS)
                if (showMessage) {
                    successMessage.f(rootResponse?.message ?: "")
                }
                true
            }

            else -> {
                // Without a message, viewState is left as it is and nothing is posted.
                rootResponse?.message?.let { message ->
                    viewState.f(if (viewState.k() == ViewState.LOADING) ViewState.FAIL else ViewState.SUCCESS)
                    errorMessage.f(message)
                }
                false
            }
        }
    }

    companion object {
        /**
         * Handle post list error
         *
         * @receiver relay to output the first message to
         * @param message [String]s list
         */
        @JvmStatic
        fun nh.a_2<String>.postListError(message: ArrayList<String>?) {
            // A null or empty list posts nothing, and only the first entry is used.
            if (!message.isNullOrEmpty()) {
                f(default(false, message.firstOrNull()))
            }
        }
    }

    fun <T> ug.d_2<T>.subscribeWithConsumer(
        consumer: zg.b_2<T>
    ) {
        val observable = e(wg.a_2.a())
        val disposable = dh.d_2(
            consumer,
            { error: Throwable ->
                val errorMessage = error.message
                val parsedResult = this::class.java
            },
            bh.a_2.b
        )
        observable.d(disposable)
        // Added to disposeBag so the subscription ends with the bag.
        SubjectFactory.addTo(disposable, disposeBag.k())
    }
}
