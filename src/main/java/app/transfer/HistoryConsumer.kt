package app.transfer

import zg.b_2

class HistoryConsumer(private val owner: AutoTransferViewModel, private val type: Int) : b_2<Any> {
    override fun a(value: Any) {
        when (type) {
            0 -> {
                value as Int
                // value is a list position. A null list or a null entry at that position sends no
                // click event.
                owner.historyData.k()?.get(value)?.let { owner.historyClickEvent.f(it) }
            }
            1 -> {
                value as Unit
                owner.refreshBalanceText()
            }
            else -> {
                value as Unit
                owner.enableEvent.f(Unit)
            }
        }
    }
}
