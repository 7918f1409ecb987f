/*
 * Consumer that an Rx stream calls with Unit to act on ReferralBonusViewModel. The branch it takes
 * is fixed by type when the object is built.
 */
package app.account

import io.reactivex.rxjava3.functions.Consumer

class PaymentSettingsAction(
    private val owner: ReferralBonusViewModel, private val type: Int
) : Consumer<Unit> {

    override fun accept(p0: Unit) {
        // Types 0 and 1 both refetch the bonus. Any other type clears both inputs first, and it
        // sets submitState to true and refetches only if isFormValid holds for the cleared form.
        when (type) {
            0 -> {
                owner.fetchReferralBonus()
            }

            1 -> {
                owner.fetchReferralBonus()
            }

            else -> {
                owner.firstInput.accept("")
                owner.secondInput.accept("")
                if (owner.isFormValid()) {
                    owner.submitState.accept(true)
                    owner.fetchReferralBonus()
                }
            }
        }
    }

}
