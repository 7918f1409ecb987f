package app.transfer

import zg.b_2

class ActionConsumer(private val owner: AutoTransferViewModel, private val type: Int) : b_2<Any> {
    override fun a(value: Any) {
        // type is fixed at construction. Any type other than 0 or 1 hides the balance.
        when (type) {
            0 -> {
                value as Unit
                owner.confirmEvent.f(Unit)
            }
            1 -> {
                value as Unit
                owner.loadAutoTransfer()
            }
            else -> {
                value as Unit
                owner.hideBalanceEvent.f(Unit)
            }
        }
    }
}
