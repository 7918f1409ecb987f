package app.dialog

import app.login.LoginFragment
import app.ui.common.showDialog
import com.evneren.vbnine.server.response.PromoArr

/**
 * Consumer for promotion outputs: kind 0 shows the login dialog, any other kind
 * puts the received list into the promotion adapter.
 */
class PromotionCallback(private val fragment: PromotionFragment, private val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        // Kind 0 ignores the value.
        when (kind) {
            0 -> {
                showDialog(LoginFragment(), fragment.childFragmentManager)
            }
            else -> {
                // The cast is unchecked: a value that is not an ArrayList throws
                // ClassCastException, and element types are not checked at runtime.
                @Suppress("UNCHECKED_CAST")
                fragment.adapterSubject.value?.setItems(value as java.util.ArrayList<PromoArr>)
            }
        }
    }
}
