package app.ui

import io.reactivex.rxjava3.functions.Consumer

/**
 * Subscriber callback that runs the handler selected by [kind] against [target], like
 * [ObserverDispatcher]. A kind paired with the wrong target or value type throws
 * ClassCastException.
 */
class TitleUpdateAction(
    val kind: Int,
    val target: Any,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            // A view model's error message, shown on the dialog screen.
            2 -> (target as BaseFragment).showMessage(t as String?)
            // A view model's toast text id, shown on the screen.
            3 -> (target as BaseFragment2).run { (t as Int?)?.let { showMessage(getString(it)) } }
        }
    }
}
