/*
 * Runs a fragment action when a Unit signal arrives. Kind 0 calls owner.loadData(); any other kind
 * passes the fragment's current pendingText, if it has one, to pendingTextEvent.
 */
package app.account

import app.ui.BaseFragment2
import io.reactivex.rxjava3.functions.Consumer

class ActionDispatcher(
    val owner: BaseFragment2,
    val kind: Int,
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        when (kind) {
            0 -> owner.loadData()
            else -> owner.pendingText.value?.let { owner.pendingTextEvent.accept(it) }
        }
    }
}
