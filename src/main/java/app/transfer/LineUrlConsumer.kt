package app.transfer

import zg.b_2

class LineUrlConsumer(private val owner: HistoryViewModel2, private val type: Int) : b_2<Any> {
    override fun a(value: Any) {
        when (type) {
            0 -> {
                value as Unit
                owner.fetchHistoryMaster()
            }
            else -> {
                value as Unit
                // THB users get the line URL, or an empty string if it is missing. Other
                // currencies raise refreshEvent.
                if (owner.sessionManager.selectedCurrency?.currency == "THB") {
                    owner.messageEvent.f(owner.sessionManager.homeCover?.lineUrl.orEmpty())
                } else {
                    owner.refreshEvent.f(Unit)
                }
            }
        }
    }
}
