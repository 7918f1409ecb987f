/*
 * Kind 0 refetches referral bonuses with isFirstPage set, but only when the form is valid; any
 * other kind treats the item as a list position and publishes that entry as the selected bonus.
 */
package app.account

import io.reactivex.rxjava3.functions.Consumer

class ReferralBonusConsumer(
    private val kind: Int,
    private val viewModel: ReferralBonusViewModel,
) : Consumer<Any?> {

    override fun accept(item: Any?) {
        when (kind) {
            0 -> {
                if (viewModel.isFormValid()) {
                    viewModel.isFirstPage.accept(true)
                    viewModel.fetchReferralBonus()
                }
            }
            else -> {
                // The item must be an Int. A position outside the list throws, while a missing
                // list or a null entry is skipped.
                val position = item as Int
                val list = viewModel.referralBonusList.value
                list?.get(position)?.let { viewModel.selectedReferralBonus.accept(it) }
            }
        }
    }
}
