/*
 * Loads a paged list of referred users for the selected language and currency. When isFirstPage is
 * true, fetchReferralUserList resets pageNumber to 0 and shows loading before it requests the
 * current page. On a handled, non-empty response it records totalPage in offset, moves pageNumber
 * on by one and appends the users into displayList, pagingList and resultList.
 */
package app.account

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepo
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.ReferralUserListData
import app.api.ProfileApi
import com.evneren.vbnine.server.retrofit.RetrofitClient

class ReferralUserListViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepo,
) : BaseViewModel(application) {

    val resultList = SubjectFactory.create<ArrayList<ReferralUserListData>>()
    val displayList = SubjectFactory.create<ArrayList<ReferralUserListData>>()
    val pagingList = SubjectFactory.create<ArrayList<ReferralUserListData>>()

    /**
     * A response that handleRootResponse rejects, or that updateEmptyState reports as empty,
     * leaves offset and pageNumber unchanged. Request errors go to handleError.
     */
    fun fetchReferralUserList() {
        if (isFirstPage.value == true) {
            pageNumber.accept(0)
            isRefreshing.accept(false)
            viewState.accept(ViewState.LOADING)
        }

        val currency = sessionManager.selectedCurrency
        // Example: totalPage 2 sets offset to 2. The first response moves pageNumber from 0 to 1
        // and sets isRefreshing to true (2 > 1). The second response moves it to 2 and sets
        // isRefreshing to false.
        requestApi(
            RetrofitClient.retrofitProvider(ProfileApi::class.java).getReferralUserList(
                currency?.selectedLanguage,
                currency?.currency,
                pageNumber.value,
            ),
            onSuccess = { it ->
                if (!handleRootResponse(it)) return@requestApi
                val data = it.data?.referralUserList?.data
                if (!updateEmptyState(data)) return@requestApi
                it.data?.referralUserList?.totalPage?.let { offset.accept(it.toInt()) }
                pageNumber.value?.plus(1)?.let { pageNumber.accept(it) }
                // more pages remain while the total page count is above the next page number
                isRefreshing.accept(offset.value ?: 0 > (pageNumber.value ?: 0))
                it.data?.referralUserList?.data?.let {
                    it.appendList(displayList, pagingList, resultList)
                }
            },
            onError = { handleError(it) })

    }
}
