/*
 * Routes a Unit signal to one of three AutoTransferViewModel actions chosen by type: 0 emits
 * confirmEvent, 1 reloads the auto-transfer data, and any other type emits hideBalanceEvent.
 */
package app.transfer

import io.reactivex.rxjava3.functions.Consumer

class ActionConsumer(private val owner: AutoTransferViewModel, private val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // Any value other than Unit fails this cast with a ClassCastException.
                value as Unit
                owner.confirmEvent.onNext(Unit)
            }
            1 -> {
                value as Unit
                owner.loadAutoTransfer()
            }
            else -> {
                value as Unit
                owner.hideBalanceEvent.onNext(Unit)
            }
        }
    }
}
