/*
 * Routes DepositViewModel events by index. Index 0 reloads the deposit master data. Index 1 stores
 * a new tab index, sets the form index back to 0 and rebuilds the forms. Any other index applies a
 * toggled checkbox: it adds or subtracts the checkbox's value from amount, records the model in
 * bankMap and then updates the amount input.
 */
package app.transfer

import app.model2.CheckBoxModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the events of [DepositViewModel]; [index] picks the action to run.
 */
internal class BalanceUpdateHandler(
    private val index: Int,
    private val owner: DepositViewModel,
) : Consumer<Any?> {

    override fun accept(item: Any?) {
        when (index) {
            0 -> {
                (item as Unit)
                owner.loadDepositMasterData()
            }

            1 -> {
                (item as Int?).also {
                    owner.selectedTabIndex.onNext(item)
                    // Each tab change selects form 0 of the new tab before updateForms runs.
                    owner.selectedFormIndex.onNext(0)
                    owner.updateForms()
                }
            }

            else -> {
                val model = item as CheckBoxModel
                // A missing or empty amount counts as 0.0. Example: an amount of "100" with a
                // checked value of "30" gives 130. Unchecking a value of "150" gives -50, which
                // the clamp below turns into 0.
                val currentAmount = owner.amount.value?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                // The amount never drops below zero.
                owner.amount.onNext(
                    (if (model.isChecked == true)
                        currentAmount + (model.value?.toDouble() ?: 0.0)
                    else
                        currentAmount - (model.value?.toDouble() ?: 0.0)
                    ).coerceAtLeast(0.0).formatAmount()
                )
                // bankMap is changed only when it already holds a map and the model has a key. The
                // same map is updated in place and then emitted again.
                owner.bankMap.value?.apply { model.key?.let { put(it, model) } }
                    ?.also { map -> owner.bankMap.onNext(map) }
                owner.updateAmountInput()
            }
        }
    }
}
