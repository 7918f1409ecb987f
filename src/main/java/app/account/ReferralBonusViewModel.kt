/*
 * Loads a paged list of referral bonus records for the selected language and currency, filtered by
 * an optional from and to date. fetchReferralBonus resets paging when isFirstPage is true and
 * requests the current page. On a handled, non-empty response it stores the total page count in
 * offset, moves pageNumber on by one and appends the records into displayList, pagingList and
 * resultList. isFormValid sets an error on each date so that one date cannot be left blank while
 * the other is filled. The getters at the end expose the same subjects under the names the input
 * consumers use.
 */
package app.account

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepo
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import app.ui.common.UiUtils
import app.ui.common.ValidationError
import com.evneren.vbnine.server.response.ReferralBonusRecordsData
import app.api.ProfileApi
import com.evneren.vbnine.server.retrofit.RetrofitClient

class ReferralBonusViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepo,
) : BaseViewModel(application) {
    val resultList = SubjectFactory.create<ArrayList<ReferralBonusRecordsData>>()
    val displayList = SubjectFactory.create<ArrayList<ReferralBonusRecordsData>>()
    val pagingList = SubjectFactory.create<ArrayList<ReferralBonusRecordsData>>()

    val fromDate = SubjectFactory.createWith<String>("")
    val toDate = SubjectFactory.createWith<String>("")
    val fromDateError = SubjectFactory.create<ValidationError>()
    val toDateError = SubjectFactory.create<ValidationError>()

    val submitEnabled = SubjectFactory.createWith(true)

    val messageEvent = SubjectFactory.createEvent<String>()
    val itemClickEvent = SubjectFactory.createEvent<ReferralBonusRecordsData>()

    // Date picker state: which bound is being picked, and the date the picker opens on
    val isSelectingFromDate = SubjectFactory.createWith(true)
    val datePickerDate = SubjectFactory.createEvent<String>()

    // The same states under the names the input consumers use
    val fromDateValidation get() = fromDateError
    val toDateValidation get() = toDateError
    val firstInput get() = fromDate
    val secondInput get() = toDate
    val submitState get() = submitEnabled
    val referralBonusList get() = resultList
    val selectedReferralBonus get() = itemClickEvent

    /**
     * pageNumber carries over from one call to the next and is reset to 0 only when isFirstPage is
     * true. Calling this again therefore fetches the next page.
     */
    fun fetchReferralBonus() {
        if (isFirstPage.value == true) {
            pageNumber.accept(0)
            // Starts false here; after a response it becomes true only while more pages remain.
            isRefreshing.accept(false)
            viewState.accept(ViewState.LOADING)
        }

        // Language and currency both come from the selected currency entry. Both are passed as
        // null when none is selected.
        val currency = sessionManager.selectedCurrency
        // Example: with totalPage 3, the first response stores offset 3 and moves pageNumber from
        // 0 to 1, so isRefreshing becomes true (3 > 1). After the third response pageNumber is 3
        // and isRefreshing becomes false. Errors go to handleError. A response that
        // handleRootResponse rejects, or that updateEmptyState reports as empty, leaves offset and
        // pageNumber unchanged.
        requestApi(
            RetrofitClient.retrofitProvider(ProfileApi::class.java).getReferralBonus(
                currency?.selectedLanguage,
                currency?.currency,
                pageNumber.value,
                fromDate.value,
                toDate.value,
            ),
            onSuccess = { it ->
                if (!handleRootResponse(it)) return@requestApi
                val data = it.data?.referralRecords?.data
                if (!updateEmptyState(data)) return@requestApi
                it.data?.referralRecords?.totalPage?.let { offset.accept(it.toInt()) }
                pageNumber.value?.plus(1)?.let { pageNumber.accept(it) }
                // more pages remain while the total page count is above the next page number
                isRefreshing.accept(offset.value ?: 0 > (pageNumber.value ?: 0))
                it.data?.referralRecords?.data?.let {
                    // The records are read from the response again here; data above was used only
                    // for the empty check.
                    it.appendList(displayList, pagingList, resultList)
                }
            },
            onError = { handleError(it) })
    }

    /**
     * Example: a filled from date with an empty to date passes true to validationError for the
     * from date and false for the to date. When both dates are empty or both are filled, each date
     * gets true.
     */
    fun isFormValid(): Boolean {
        // a date is only required when the other one is filled in
        val fromDateO = fromDate.map { !it.isNullOrEmpty() || toDate.value.isNullOrEmpty() }
        fromDateO.subscribeReplay { fromDateError.accept(UiUtils.validationError(it, null)) }

        val toDateO = toDate.map { !it.isNullOrEmpty() || fromDate.value.isNullOrEmpty() }
        toDateO.subscribeReplay { toDateError.accept(UiUtils.validationError(it, null)) }

        // The result is taken from hasNoErrors over the two error subjects set above.
        return UiUtils.hasNoErrors(listOf(fromDateError, toDateError))
    }

}
