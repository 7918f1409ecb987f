/*
 * Routes an Rx emission to a VelviVioFragment according to the kind fixed at construction. Kind 0
 * takes a Unit signal and dismisses the fragment. Any other kind loads a Currency list into the
 * fragment's current adapter.
 */
package app.login

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

class DialogCallback(
    private val target: VelviVioFragment,
    private val kind: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                value as Unit
                target.dismiss()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                value as ArrayList<com.evneren.vbnine.server.response.Currency>
                // The list is dropped when the adapter is not set yet.
                target.adapterSubject.value?.setItems(value)
            }
        }
    }
}
