/*
 * Turns each emission into one home-screen action picked by the index fixed at construction:
 * showing the login fragment, opening contact-us or the wallet, closing a quick-action host, or
 * loading a quick-action list into the adapter.
 */
package app.home

import android.content.Intent
import app.ui.common.ViewUtils
import com.evneren.vbnine.module.main.ui.activity.ContactUsActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import app.login.LoginFragment
import com.evneren.vbnine.server.response.QuickActions
import io.reactivex.rxjava3.functions.Consumer

class HomeEventObserver2(
    private val fragment: QuickActionFragment,
    private val index: Int
) : Consumer<Any> {

    /**
     * Indexes 0 to 3 ignore the emitted value; only the remaining indexes read it, as the
     * quick-action list.
     */
    override fun accept(value: Any) {
        when (index) {
            0 -> {
                ViewUtils.addFragment2(
                    LoginFragment(),
                    fragment.childFragmentManager
                )
            }
            1 -> {
                fragment.startActivity(
                    Intent(fragment.requireContext(), ContactUsActivity::class.java)
                )
            }
            2 -> {
                fragment.apply {
                    // The host activity is finished only when its class's simple name is
                    // QuickActionActivity; in any other host this index does nothing.
                    if (requireActivity().javaClass.simpleName == "QuickActionActivity") {
                        requireActivity().finish()
                    }
                }
            }
            3 -> {
                fragment.startActivity(
                    Intent(fragment.requireContext(), WalletActivity::class.java)
                )
            }
            else -> {
                // If adapterSubject holds no adapter yet, the ?. call skips setItems and this list
                // is dropped.
                fragment.adapterSubject.value?.setItems(value as ArrayList<QuickActions>)
            }
        }
    }
}
