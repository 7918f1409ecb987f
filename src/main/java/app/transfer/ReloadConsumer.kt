/*
 * Type 0 refetches HistoryViewModel2's master data on a Unit signal. Any other type takes a
 * DateModel, stores it as the selected filter and then opens the filter screen.
 */
package app.transfer

import app.model2.DateModel
import io.reactivex.rxjava3.functions.Consumer

class ReloadConsumer(private val owner: HistoryViewModel2, private val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                value as Unit
                owner.fetchHistoryMaster()
            }
            else -> {
                val it = value as DateModel
                owner.selectedFilter.onNext(it)
                owner.openFilterScreen()
            }
        }
    }
}
