package app.account

import zg.b_2

class DateFieldConsumer(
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
            else -> {
                // false marks the picker as choosing toDate; a null toDate becomes an empty
                // string.
                viewModel.isSelectingFromDate.f(false)
                viewModel.datePickerDate.f(viewModel.toDate.k() ?: "")
            }
        }
    }
}
