package app.account

import zg.b_2

class ReferralBonusConsumer(
    private val kind: Int,
    private val viewModel: ReferralBonusViewModel,
) : b_2 {

    /**
     * kind 0 refetches only when the form is valid; other kinds need an Int item, else
     * ClassCastException.
     */
    override fun a(item: Any?) {
        when (kind) {
            0 -> {
                if (viewModel.isFormValid()) {
                    viewModel.isRefreshing.f(true)
                    viewModel.fetchReferralBonus()
                }
            }
            else -> {
                val position = item as Int
                val list = viewModel.referralBonusList.k()
                list?.get(position)?.let { viewModel.selectedReferralBonus.f(it) }
            }
        }
    }
}
