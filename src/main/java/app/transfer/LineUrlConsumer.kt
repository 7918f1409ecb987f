/*
 * Handles two HistoryViewModel2 signals. Type 0 fetches the history master data. Any other type
 * emits the session's lineUrl (empty if missing) as a message when the selected currency is THB,
 * and emits refreshEvent otherwise.
 */
package app.transfer

import io.reactivex.rxjava3.functions.Consumer

class LineUrlConsumer(private val owner: HistoryViewModel2, private val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                value as Unit
                owner.fetchHistoryMaster()
            }
            else -> {
                value as Unit
                if (owner.sessionManager.selectedCurrency?.currency == "THB") {
                    owner.messageEvent.onNext(owner.sessionManager.homeCover?.lineUrl.orEmpty())
                } else {
                    owner.refreshEvent.onNext(Unit)
                }
            }
        }
    }
}
