/*
 * Dispatches AutoTransferViewModel signals by type: 0 takes an Int position and emits that
 * historyData entry as a click, 1 refreshes the balance text, and any other type emits
 * enableEvent.
 */
package app.transfer

import io.reactivex.rxjava3.functions.Consumer

class HistoryConsumer(private val owner: AutoTransferViewModel, private val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                value as Int
                // Nothing is emitted while historyData has no value or the entry at that position
                // is null.
                owner.historyData.value?.get(value)?.let { owner.historyClickEvent.onNext(it) }
            }
            1 -> {
                value as Unit
                owner.refreshBalanceText()
            }
            else -> {
                value as Unit
                owner.enableEvent.onNext(Unit)
            }
        }
    }
}
