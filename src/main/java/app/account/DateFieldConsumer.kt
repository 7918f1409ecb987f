/*
 * Reacts to one of two referral-bonus UI events chosen by kind, ignoring the emitted item: kind 0
 * clears both dates and refetches with isRefreshing set, and any other kind opens the picker for
 * the to-date.
 */
package app.account

import io.reactivex.rxjava3.functions.Consumer

class DateFieldConsumer(
    private val kind: Int,
    private val viewModel: ReferralBonusViewModel,
) : Consumer<Any?> {

    override fun accept(item: Any?) {
        when (kind) {
            0 -> {
                viewModel.isRefreshing.accept(true)
                viewModel.fromDate.accept("")
                viewModel.toDate.accept("")
                viewModel.fetchReferralBonus()
            }
            else -> {
                viewModel.isSelectingFromDate.accept(false)
                // A null to-date seeds the picker with an empty string.
                viewModel.datePickerDate.accept(viewModel.toDate.value ?: "")
            }
        }
    }
}
