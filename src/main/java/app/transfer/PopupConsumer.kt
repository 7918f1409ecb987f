package app.transfer

import zg.b_2

class PopupConsumer(private val owner: HistoryViewModel2, private val type: Int) : b_2<Any> {
    override fun a(value: Any) {
        // Type 0 reloads the history master data, and every other type raises loadEvent.
        when (type) {
            0 -> {
                value as Unit
                owner.fetchHistoryMaster()
            }
            else -> {
                value as Unit
                owner.loadEvent.f(Unit)
            }
        }
    }
}
