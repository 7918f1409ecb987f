package app.transfer

import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the inputs of [AutoTransferViewModel2]; [index] picks the action to run. Index 0 asks
 * for the game balances, index 1 loads the screen, and any other index stores the typed amount.
 */
internal class AmountObserver(private val owner: AutoTransferViewModel2, private val index: Int) : Consumer<Any?> {
    override fun accept(any: Any?) {
        when (index) {
            0 -> {
                any as Unit
                owner.reloadEvents.onNext(Unit)
            }

            1 -> {
                any as Unit
                owner.loadAutoTransfer()
            }

            else -> {
                val text = any as CharSequence
                owner.amountInput.onNext(text.toString())
            }
        }
    }
}
