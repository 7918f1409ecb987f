package app.login

import kotlin.Unit

class DialogCallback(
    private val target: VelviVioFragment,
    private val kind: Int,
) : zg.b_2<Any> {
    /**
     * kind 0 expects Unit and dismisses; any other kind expects a list.
     */
    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                value as Unit
                target.dismiss()
            }
            else -> {
                value as ArrayList<*>
                // The list is dropped when k() returns null.
                target.adapterSubject.k()?.setItems(value)
            }
        }
    }
}
