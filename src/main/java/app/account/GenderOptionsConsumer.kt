/*
 * Kind 0 requests spinner data from the repository, but only when the cached home user has an
 * email; otherwise it emits emailMissingEvent and makes no request. Any other kind builds a gender
 * SpinnerModel from the stored gender options and publishes it on genderSpinner. The argument is
 * ignored in both cases.
 */
package app.account

import com.evneren.vbnine.R
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.ui.ViewState
import io.reactivex.rxjava3.functions.Consumer

class GenderOptionsConsumer(
    private val kind: Int,
    private val viewModel: ProfileViewModel2,
) : Consumer<Any?> {

    override fun accept(arg: Any?) {
        when (kind) {
            0 -> {
                val sessionManager = viewModel.sessionManager

                // A null home cover, null user, null email or empty email all count as missing.
                if (sessionManager.homeCover?.user?.email.isNullOrEmpty()) {
                    viewModel.emailMissingEvent.accept(Unit)
                } else {
                    val languageType = sessionManager.selectedCurrency?.selectedLanguage
                    val currency = sessionManager.selectedCurrency?.currency

                    // Loading is shown before subscribing, and the result or error goes to
                    // ProfileMessageHandler2 or ProfileErrorHandler2.
                    viewModel.viewState.accept(ViewState.DISPLAY_LOADING)

                    viewModel.subscribeApi(
                        viewModel.repo.requestSpinner(
                            languageType,
                            currency
                        ),
                        ProfileMessageHandler2(viewModel),
                        ProfileErrorHandler2(viewModel)
                    )
                }
            }

            else -> {
                // With no gender options yet, the spinner list is empty, and a null option yields
                // an entry with a null labelId.
                val spinnerListRes = ArrayList<SpinnerModelListData>().apply {
                    viewModel.genderOptions.value?.forEach { item ->
                        add(SpinnerModelListData(labelId = item?.labelId))
                    }
                }
                val spinnerRes = SpinnerModel(
                    titleId = R.string.gender,
                    dropDownType = DROP_DOWN_TYPE_GENDER,
                    spinnerList = spinnerListRes
                )
                viewModel.genderSpinner.accept(spinnerRes)
            }
        }
    }
}
