/*
 * Dispatches by kind: 0 clears both dates and refetches with isFirstPage set, 1 stores a picked
 * date string, and any other kind maps a Boolean item to the to-date validation state.
 */
package app.account

import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class ToDateConsumer(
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
                val date = item as String
                // The picked date goes to fromDate only when isSelectingFromDate is true; false or
                // unset sends it to toDate.
                if (viewModel.isSelectingFromDate.value == true) {
                    viewModel.fromDate.accept(date)
                } else {
                    viewModel.toDate.accept(date)
                }
            }
            else -> {
                // The item must be a Boolean here, or the cast throws ClassCastException.
                viewModel.toDateValidation.accept(app.ui.common.createValidationError(item as Boolean, null, R.string.to_date_is_required))
            }
        }
    }
}
