/*
 * Shared base for screen view models. It holds observable screen state in subjects: view state,
 * paging flags, messages and a dispose bag. Network calls run through the injected RetrofitConfig,
 * and responses and errors are mapped onto that state. Requests and subscriptions add their
 * disposables to whatever bag disposeBag holds at call time. Response handling posts SUCCESS,
 * FAIL, EMPTY or NO_INTERNET to viewState and text or resource ids to the message subjects. Many
 * members further down are only other names that forward to a few core methods.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError
import app.ui.common.default
import com.evneren.vbnine.server.response.ErrorInfo
import com.evneren.vbnine.server.response.RootResponse
import com.evneren.vbnine.server.retrofit.RetrofitConfig
import com.evneren.vbnine.util.DisposeBag
import com.jakewharton.rx3.ReplayingShare
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import subjects.StateSubject

abstract class BaseViewModel(application: Application) :
    AndroidViewModel(application),
    KoinComponent {

    /**
     * Koin resolves this lazily on first use, which is the first requestApi call.
     */
    protected val retrofitConfig: RetrofitConfig by inject()

    init {
        SubjectFactory.createDefault(15)
    }

    /**
     * True until appendList receives the first page. updateEmptyState reads it, so only an empty
     * first page counts as EMPTY.
     */
    val isFirstPage = SubjectFactory.createDefault(true)

    val offset = SubjectFactory.createDefault(1)

    val pageNumber = SubjectFactory.createDefault(0)

    val isRefreshing = SubjectFactory.createDefault(false)

    /**
     * requestApi, subscribeReplay and subscribeWithConsumer each read the bag held here at the
     * moment they are called and add their disposable to it.
     */
    val disposeBag = SubjectFactory.create<DisposeBag>()

    /**
     * Read back by the error paths: an error arriving while LOADING becomes FAIL, and at any other
     * time SUCCESS, so content already shown stays on screen.
     */
    val viewState = SubjectFactory.create<ViewState>()

    val errorMessage = SubjectFactory.create<String>()

    /**
     * One error may post to both errorMessage and errorMessageId, because handleError posts each
     * value that is set.
     */
    val errorMessageId = SubjectFactory.create<Int>()

    val successMessage = SubjectFactory.create<String>()

    val toastId = SubjectFactory.create<Int>()

    val retryEvent = SubjectFactory.createPublish<Unit>()

    init {
        SubjectFactory.createPublish<Unit>()
    }

    /**
     * Lets RetrofitConfig.callApi subscribe with both callbacks, then adds the returned disposable
     * to the bag currently in disposeBag.
     */
    fun <T : Any> Observable<T>.requestApi(
        onSuccess: (T) -> Unit,
        onError: (ErrorInfo) -> Unit
    ) {
        val disposable = retrofitConfig.callApi(this, onSuccess, onError)
        SubjectFactory.addTo(disposable, disposeBag.value)
    }

    /**
     * The JVM name keeps this plain overload apart from the extension above, whose compiled
     * signature would otherwise be identical.
     */
    @JvmName("requestApiOf")
    fun <T : Any> requestApi(request: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) =
        request.requestApi(onSuccess, onError)

    /**
     * Returns true only when the ErrorInfo carries an error object. In that case the view is
     * marked SUCCESS and the first general message is shown. Every other input returns false. A
     * null info posts nothing at all.
     */
    fun handleError(info: ErrorInfo?): Boolean {
        // A non-null error object wins over the code: with code 502 and an error object set, this
        // branch returns true and NO_INTERNET is never posted.
        if (info?.error != null) {
            viewState.onNext(ViewState.SUCCESS)
            if (!info.error?.general.isNullOrEmpty()) {
                val msg = info.error?.general?.firstOrNull()
                if (msg != null) {
                    errorMessage.onNext(msg)
                }
            }
            return true
        }

        when (info?.code) {
            HttpURLConnection.HTTP_BAD_GATEWAY -> {
                viewState.onNext(ViewState.NO_INTERNET)
                info?.errorMessage?.let { errorMessage.onNext(it) }
                info?.errorMessageId?.let { errorMessageId.onNext(it) }
            }
            else -> info?.let {
                viewState.onNext(if (viewState.value == ViewState.LOADING) ViewState.FAIL else ViewState.SUCCESS)
                it.errorMessage?.let { msg -> errorMessage.onNext(msg) }
                it.errorMessageId?.let { msgId -> errorMessageId.onNext(msgId) }
            }
        }
        return false
    }

    /**
     * Call this before appendList for a page, because appendList turns isFirstPage false. Example:
     * a null or empty first page posts EMPTY and returns false, while an empty third page posts
     * SUCCESS and returns true.
     */
    fun <T> updateEmptyState(list: ArrayList<T>?): Boolean {
        return if (list.isNullOrEmpty() && isFirstPage.value == true) {
            viewState.onNext(ViewState.EMPTY)
            false
        } else {
            viewState.onNext(ViewState.SUCCESS)
            true
        }
    }

    /**
     * On the first page, the received list becomes both the original and the current list, and
     * isFirstPage turns false. On later pages it goes to loaderList and is appended to the list
     * held by currentList, which is then re-posted. Example: current holds 20 items and a page of
     * 10 arrives, so current is re-posted holding 30.
     */
    fun <T> ArrayList<T>.appendList(
        oriList: StateSubject<ArrayList<T>>,
        loaderList: StateSubject<ArrayList<T>>,
        currentList: StateSubject<ArrayList<T>>,
    ) {
        // The local shadows the property, which is why the property is named through
        // this@BaseViewModel when it is reset below.
        val isFirstPage = isFirstPage.value == true

        if (isFirstPage) {
            // oriList and currentList receive the same instance, so later in-place appends to the
            // current list also show in the list held by oriList.
            oriList.onNext(this)
            currentList.onNext(this)
            this@BaseViewModel.isFirstPage.onNext(false)
        } else {
            loaderList.onNext(this)
            // addAll changes the held list in place. If currentList holds nothing yet, a new empty
            // list is posted and this page's items are not kept.
            val newList = currentList.value?.apply {
                addAll(this@appendList)
            }
            currentList.onNext(newList ?: ArrayList())
        }
    }

    /**
     * Observable Logic
     */

    fun <T : Any> Observable<T>.subscribeReplay(
        consumer: Consumer<in T>,
    ) {
        // shares the upstream and replays its latest value to each new subscriber
        val observable: Observable<T> = compose(ReplayingShare.instance())
        // Errors never reach the consumer: they post FAIL during LOADING, otherwise SUCCESS, plus
        // the error message when it has one. Completion does nothing.
        val observer = observable.subscribe(
            consumer,
            { error: Throwable ->
                viewState.onNext(if (viewState.value == ViewState.LOADING) ViewState.FAIL else ViewState.SUCCESS)
                error.message?.let { errorMessage.onNext(it) }
            },
            Functions.EMPTY_ACTION
        )
        SubjectFactory.addTo(observer, disposeBag.value)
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
        // Only code 1000 is a success; updateState false leaves viewState as it is.
        return when {
            rootResponse?.code == 1000 -> {
                if (updateState) viewState.onNext(ViewState.SUCCESS)
                if (showMessage) {
                    // A success response without a message posts an empty string rather than
                    // nothing.
                    successMessage.onNext(rootResponse?.message ?: "")
                }
                true
            }

            else -> {
                // A failure changes state only when the response has a message. A null response or
                // a null message returns false and leaves viewState as it was, whatever
                // updateState says.
                rootResponse?.message?.let { message ->
                    viewState.onNext(if (viewState.value == ViewState.LOADING) ViewState.FAIL else ViewState.SUCCESS)
                    errorMessage.onNext(message)
                }
                false
            }
        }
    }

    /**
     * Static helpers for callers without a view-model receiver. Every postListError form ends in
     * one that posts only the first message.
     */
    companion object {
        /** [checkResponse] for a given view model, as the deposit handlers call it; checkContains is not used. */
        fun checkResponse(viewModel: BaseViewModel, rootResponse: RootResponse?, checkContains: Boolean = false, showMsg: Boolean = false): Boolean = viewModel.handleRootResponse(rootResponse, showMessage = showMsg)
        /**
         * Handle post list error
         *
         * @receiver relay to output the first message to
         * @param message [String]s list
         */
        @JvmStatic
        fun Observer<ValidationError>.postListError(message: ArrayList<String>?) {
            // Null or empty lists post nothing. Of several messages only the first is sent: ["too
            // short", "missing digit"] posts "too short" with ERROR status.
            if (!message.isNullOrEmpty()) {
                onNext(ValidationError(status = app.model.ResultStatus.ERROR, message = message.firstOrNull()))
            }
        }

        /** Posts the first of [message] to [relay] as a failed validation; an empty list posts nothing. */
        @JvmStatic
        fun postListError(relay: Consumer<ValidationError>, message: ArrayList<String>?) {
            if (!message.isNullOrEmpty()) relay.accept(ValidationError(status = app.model.ResultStatus.ERROR, message = message.firstOrNull()))
        }
        /**
         * Its own JVM name is needed because the extension above compiles to the same static
         * signature.
         */
        @JvmStatic
        @JvmName("postListErrorTo")
        fun postListError(target: io.reactivex.rxjava3.core.Observer<ValidationError>, message: ArrayList<String>?) = target.postListError(message)
        /** Another name for [postListError], as the drawer's error handlers call it. */
        @JvmStatic
        fun setFieldError(target: Observer<ValidationError>, message: ArrayList<String>?) = target.postListError(message)
    }

    /**
     * Unlike subscribeReplay, this moves delivery to the Android main thread, so the consumer runs
     * there. Errors map to viewState and errorMessage in the same way.
     */
    fun <T : Any> Observable<T>.subscribeWithConsumer(
        consumer: Consumer<in T>
    ) {
        val observable = observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            consumer,
            { error: Throwable ->
                viewState.onNext(if (viewState.value == ViewState.LOADING) ViewState.FAIL else ViewState.SUCCESS)
                error.message?.let { errorMessage.onNext(it) }
            },
            Functions.EMPTY_ACTION
        )
        SubjectFactory.addTo(disposable, disposeBag.value)
    }
    // Other names the view models and screens use for the members above.
    val disposeBagRelay: StateSubject<DisposeBag> get() = disposeBag
    val disposeBagSubject: StateSubject<DisposeBag> get() = disposeBag
    fun checkResponse(rootResponse: RootResponse?, updateState: Boolean = true, showMessage: Boolean = false, needError: Boolean = true, isAddDisposable: Boolean = false): Boolean = handleRootResponse(rootResponse, updateState, showMessage)
    fun isListSuccess(rootResponse: RootResponse?): Boolean = handleRootResponse(rootResponse)
    fun handleResponse(rootResponse: RootResponse?): Boolean = handleRootResponse(rootResponse)
    fun <T : Any> callApi(request: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) = requestApi(request, onSuccess, onError)
    fun <T : Any> subscribeApi(request: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) = requestApi(request, onSuccess, onError)
    fun <T : Any> Observable<T>.request(onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) = requestApi(onSuccess, onError)
    @JvmName("requestOf")
    fun <T : Any> request(request: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) = requestApi(request, onSuccess, onError)
    @JvmName("subscribeWithConsumerOf")
    fun <T : Any> subscribeWithConsumer(observable: Observable<T>, consumer: Consumer<in T>) = observable.subscribeWithConsumer(consumer)
    fun <T : Any> subscribe(observable: Observable<T>, consumer: Consumer<in T>) = subscribeWithConsumer(observable, consumer)
    fun <T : Any> subscribeInput(observable: Observable<T>, consumer: Consumer<in T>) = subscribeWithConsumer(observable, consumer)
    fun <T : Any> bindInput(observable: Observable<T>, consumer: Consumer<in T>) = subscribeWithConsumer(observable, consumer)
    @JvmName("subscribeReplayOf")
    fun <T : Any> subscribeReplay(observable: Observable<T>, consumer: Consumer<in T>) = observable.subscribeReplay(consumer)
    /**
     * Goes through the observe extension below, which ends in subscribeWithConsumer, so values
     * arrive on the main thread.
     */
    fun <T : Any> observe(observable: Observable<T>, consumer: Consumer<in T>) = observable.observe(consumer)
    fun <T : Any> bind(observable: Observable<T>, consumer: Consumer<in T>) = observable.observe(consumer)
    fun <T : Any> bindObservable(observable: Observable<T>, consumer: Consumer<in T>) = observable.observe(consumer)
    fun handleResponse(rootResponse: RootResponse?, showMessage: Boolean): Boolean = handleRootResponse(rootResponse, showMessage = showMessage)
    fun isSuccessful(rootResponse: RootResponse?): Boolean = handleRootResponse(rootResponse)
    fun checkSuccess(rootResponse: RootResponse?, showErrorDialog: Boolean = false): Boolean = handleRootResponse(rootResponse, showMessage = showErrorDialog)
    fun validateResponse(rootResponse: RootResponse?, showSuccessMessage: Boolean = false): Boolean = handleRootResponse(rootResponse, showMessage = showSuccessMessage)
    fun <T : Any> handleResponse(request: Observable<T>, onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) = requestApi(request, onSuccess, onError)

    /** Another name for [subscribeWithConsumer]. */
    @JvmName("observeWith")
    fun <T : Any> Observable<T>.observe(consumer: Consumer<in T>) = subscribeWithConsumer(consumer)
    @JvmName("appendListOf")
    fun <T> appendList(list: ArrayList<T>, oriList: StateSubject<ArrayList<T>>, loaderList: StateSubject<ArrayList<T>>, currentList: StateSubject<ArrayList<T>>) = list.appendList(oriList, loaderList, currentList)

    /**
     * [handleRootResponse] under the other flag names the handlers pass: hasSuccessMsg also posts the
     * success message; on success the view state already leaves loading (hideLoading), and an invalid
     * token is handled by RetrofitConfig (isInvalidateToken).
     */
    fun handleRootResponse(
        rootResponse: RootResponse?,
        updateState: Boolean = true,
        showMessage: Boolean = false,
        isInvalidateToken: Boolean = false,
        hideLoading: Boolean = false,
        hasSuccessMsg: Boolean = false,
    ): Boolean = handleRootResponse(rootResponse, updateState, showMessage || hasSuccessMsg)
    /**
     * hasSuccessMsg and showMessage are merged, so setting either one posts the success message.
     */
    fun checkResponse(
        rootResponse: RootResponse?,
        updateState: Boolean = true,
        showMessage: Boolean = false,
        needError: Boolean = true,
        isAddDisposable: Boolean = false,
        hasSuccessMsg: Boolean = false,
    ): Boolean = handleRootResponse(rootResponse, updateState, showMessage || hasSuccessMsg)
    // [postListError] called on a view model, as the sign-up and transfer error handlers do.
    @JvmName("postListErrorOn")
    fun postListError(target: Observer<ValidationError>, message: ArrayList<String>?) = Companion.postListError(target, message)
    /**
     * A Consumer target, such as a relay, uses the accept-based companion helper. Observer targets
     * use the onNext-based one.
     */
    @JvmName("postListErrorOnRelay")
    fun postListError(target: Consumer<ValidationError>, message: ArrayList<String>?) = Companion.postListError(target, message)
    /**
     * Inside a subclass, this member extension is the one picked for observer.postListError(...).
     * It forwards by name to the companion helper, which posts only the first message.
     */
    @JvmName("postListErrorInto")
    fun Observer<ValidationError>.postListError(message: ArrayList<String>?) = Companion.postListError(this, message)
}

/** Another name for viewState; an extension so that a view model may keep its own loadingState. */
val BaseViewModel.loadingState: StateSubject<ViewState> get() = viewState

/** Another name for viewState, as the game launch dispatch reports an empty list on it. */
val BaseViewModel.emptyStateEvent: StateSubject<ViewState> get() = viewState
