/*
 * Opens a navigation target from the home fragment when an event arrives. The target is chosen by
 * the type fixed at construction, and only the last branch reads the emitted value.
 */
package app.home

import android.content.Intent
import app.login.LoginFragment
import app.ui.WebViewParams
import app.ui.common.ViewUtils
import com.evneren.vbnine.module.game.ui.activity.GameBrowserActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import io.reactivex.rxjava3.functions.Consumer

// Handles navigation from the home screen; [type] selects the target.
class NavigationConsumer2(val fragment: HomeFragment, val type: Int) : Consumer<Any> {
    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                // Type 0 ignores the emitted value and opens the transfer screen.
                fragment.startActivity(Intent(fragment.requireContext(), TransferActivity::class.java))
            }
            1 -> {
                // Type 1 creates a fresh login dialog on every event and shows it in the child
                // fragment manager.
                val loginFragment = LoginFragment()
                ViewUtils.showDialog(loginFragment, fragment.childFragmentManager)
            }
            else -> {
                // Any other type needs a WebViewParams value; its url and title go to the game
                // browser under the "URL" and "STRING" extras.
                val params = t as WebViewParams
                val intent = Intent(fragment.requireContext(), GameBrowserActivity::class.java)
                intent.putExtra("URL", params.url)
                intent.putExtra("STRING", params.title)
                fragment.startActivity(intent)
            }
        }
    }
}
