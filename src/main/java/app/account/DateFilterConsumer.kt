package app.account

import com.evneren.vbnine.R
import zg.b_2

class DateFilterConsumer(
    private val kind: Int,
    private val viewModel: ReferralBonusViewModel,
) : b_2 {

    override fun a(item: Any?) {
        when (kind) {
            0 -> {
                // kind 0 empties both date bounds before calling fetchReferralBonus.
                viewModel.isRefreshing.f(true)
                viewModel.fromDate.f("")
                viewModel.toDate.f("")
                viewModel.fetchReferralBonus()
            }
            1 -> {
                viewModel.isSelectingFromDate.f(true)
                // A null fromDate is passed to the picker as an empty string.
                viewModel.datePickerDate.f(viewModel.fromDate.k() ?: "")
            }
            else -> {
                // item must be a Boolean here, else ClassCastException.
                androidx.activity.l_2.s(R.string.from_date_is_required, item as Boolean, null, 2, viewModel.fromDateValidation)
            }
        }
    }
}
