package app.transfer

import app.model2.DateModel
import zg.b_2

class ReloadConsumer(private val owner: HistoryViewModel2, private val type: Int) : b_2<Any> {
    override fun a(value: Any) {
        when (type) {
            0 -> {
                value as Unit
                owner.fetchHistoryMaster()
            }
            else -> {
                // Every type other than 0 expects a DateModel, stores it as the filter and opens
                // the filter screen.
                val it = value as DateModel
                owner.selectedFilter.f(it)
                owner.openFilterScreen()
            }
        }
    }
}
