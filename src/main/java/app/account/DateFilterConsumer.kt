/*
 * Dispatches referral-bonus filter events by kind: 0 resets both dates and refetches with
 * isFirstPage set, 1 opens the picker for the from-date, and any other kind turns a Boolean item
 * into the from-date validation state.
 */
package app.account

import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class DateFilterConsumer(
    private val kind: Int,
    private val viewModel: ReferralBonusViewModel,
) : Consumer<Any?> {

    override fun accept(item: Any?) {
        when (kind) {
            0 -> {
                viewModel.isFirstPage.accept(true)
                viewModel.fromDate.accept("")
                viewModel.toDate.accept("")
                viewModel.fetchReferralBonus()
            }
            1 -> {
                viewModel.isSelectingFromDate.accept(true)
                // A null from-date seeds the picker with an empty string.
                viewModel.datePickerDate.accept(viewModel.fromDate.value ?: "")
            }
            else -> {
                // The item must be a Boolean here, or the cast throws ClassCastException.
                viewModel.fromDateValidation.accept(app.ui.common.createValidationError(item as Boolean, null, R.string.from_date_is_required))
            }
        }
    }
}
