package app.account

import com.evneren.vbnine.R
import zg.b_2

class ToDateConsumer(
    private val kind: Int,
    private val viewModel: ReferralBonusViewModel,
) : b_2 {

    override fun a(item: Any?) {
        when (kind) {
            0 -> {
                viewModel.isRefreshing.f(true)
                viewModel.fromDate.f("")
                viewModel.toDate.f("")
                viewModel.fetchReferralBonus()
            }
            1 -> {
                // item must be a String; it goes to fromDate only when isSelectingFromDate is
                // true, so null picks toDate.
                val date = item as String
                if (viewModel.isSelectingFromDate.k() == true) {
                    viewModel.fromDate.f(date)
                } else {
                    viewModel.toDate.f(date)
                }
            }
            else -> {
                // item must be a Boolean here, else ClassCastException.
                androidx.activity.l_2.s(R.string.to_date_is_required, item as Boolean, null, 2, viewModel.toDateValidation)
            }
        }
    }
}
