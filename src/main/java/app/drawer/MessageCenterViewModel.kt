package app.drawer

import android.app.Application
import app.api.AppConfigApi
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.repository.MainRepository
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.Category
import com.evneren.vbnine.server.response.MessageData
import com.evneren.vbnine.server.retrofit.RetrofitClient

class MessageCenterViewModel(
    application: Application,
    val repository: MainRepository,
    val sessionManager: SessionManager,
    val signatureManager: SecureHasher,
    val eventSubscribeManager: EventBus,
) :
    BaseViewModel(application) {

    val startDate = SubjectFactory.relay<String>()
    val endDate = SubjectFactory.relay<String>()
    val selectedCategoryId = SubjectFactory.relay<String>()
    val searchKeyword = SubjectFactory.relayOf("")
    val categories = SubjectFactory.relay<ArrayList<Category>>()
    val selectedCategoryPosition = SubjectFactory.relay<Int>()
    val messages = SubjectFactory.relay<ArrayList<MessageData>>()
    val newMessages = SubjectFactory.relay<ArrayList<MessageData>>()
    val messagesPage = SubjectFactory.relay<ArrayList<MessageData>>()
    val hasMessages = SubjectFactory.relay<Boolean>()
    val removedPosition = SubjectFactory.relay<Int>()
    val readPosition = SubjectFactory.relay<Int>()

    val messageDeleted = SubjectFactory.channel<Int>()
    val messageRead = SubjectFactory.channel<Int>()
    val messageCountUpdated = SubjectFactory.channel<Int>()

    // The session's language and currency, which the session reload sets and a delete-all sends.
    val selectedLanguage = SubjectFactory.relay<String>()
    val currency = SubjectFactory.relay<String>()
    val username = SubjectFactory.relay<String>()
    /** True while a page of messages is being fetched. */
    val isLoading = SubjectFactory.relayOf(false)
    /** A message position to confirm the deletion of; -1 stands for every message. */
    val deleteMessagePosition get() = messageDeleted

    /**
     * Only a first-page load resets pageNumber to 1, clears isRefreshing and shows the loading
     * state; later pages keep the current paging values.
     */
    fun fetchMessages() {
        if (isFirstPage.value == true) {
            pageNumber.accept(1)
            isRefreshing.accept(false)
            viewState.accept(ViewState.LOADING)
        }
        requestApi(
            RetrofitClient.retrofitProvider(AppConfigApi::class.java).getMessageCenter(
                category = selectedCategoryId.value,
                type = endDate.value,
                read_flag = searchKeyword.value,
                request_type = 1,
            ),
            { response ->
                if (handleRootResponse(response)) {
                    // Categories are rebuilt only when searchKeyword is empty. A blank Category is
                    // inserted at index 0 of the response list; the picked position stays selected,
                    // and before any pick the blank entry is selected first.
                    if (searchKeyword.value.isNullOrEmpty()) {
                        response.data?.category?.let {
                            selectedCategoryPosition.accept(selectedCategoryPosition.value ?: 0)
                            it.add(0, Category("", ""))
                            categories.accept(it)
                        }
                    }
                    // Paging values change only when updateEmptyState returns true for this page's
                    // data; an empty first page empties the list (the picked category has none).
                    if (updateEmptyState(response.data?.memberMsgData?.data)) {
                        response.data?.memberMsgData?.lastPage?.let { offset.accept(it.toInt()) }
                        pageNumber.value?.plus(1)?.let { pageNumber.accept(it) }
                        // offset holds lastPage. Example: lastPage 3 after loading page 1 gives
                        // pageNumber 2, and 3 >= 2 is true; after page 3, pageNumber is 4 and the
                        // flag is false. Null values count as 0.
                        isRefreshing.accept((offset.value ?: 0) >= (pageNumber.value ?: 0))
                        response.data?.memberMsgData?.data?.let {
                            appendList(
                                it,
                                newMessages,
                                messagesPage,
                                messages
                            )
                        }
                    } else {
                        arrayListOf<MessageData>().let { newMessages.accept(it); messages.accept(it) }
                    }
                    // This reflects only the page just received, not the accumulated messages
                    // list.
                    hasMessages.accept(
                        (response.data?.memberMsgData?.data?.size
                            ?: 0) > 0
                    )
                }
            },
            { handleError(it) },
        )
    }
}
