/*
 * Handles two HistoryViewModel2 Unit signals: type 0 fetches the history master data, and any
 * other type emits loadEvent. A value that is not Unit fails the cast.
 */
package app.transfer

import io.reactivex.rxjava3.functions.Consumer

class PopupConsumer(private val owner: HistoryViewModel2, private val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                value as Unit
                owner.fetchHistoryMaster()
            }
            else -> {
                value as Unit
                owner.loadEvent.onNext(Unit)
            }
        }
    }
}
