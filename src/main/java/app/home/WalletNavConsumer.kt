/*
 * Turns home wallet and favourite events into screen changes. Withdraw and deposit open their
 * activities directly. A favourite removal first asks for confirmation in an alert dialog, whose
 * callback is given the item's position.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import app.ui.AlertDialogFragment
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import io.reactivex.rxjava3.functions.Consumer

// Handles wallet actions and favourite removal; [type] selects which one.
class WalletNavConsumer(val fragment: HomeFragment, val type: Int) : Consumer<Any> {
    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                fragment.startActivity(Intent(fragment.requireContext(), WithdrawActivity::class.java))
            }
            1 -> {
                // The emitted value is the favourite's position, and it must be an Int. It is
                // captured in the callback so the confirmation acts on that item.
                val position = t as Int
                val fragmentManager = fragment.childFragmentManager
                // Dialog texts are resolved from resources now. They are passed as bundle strings
                // under STRING to STRING4, in the order title, message, confirm label, cancel
                // label.
                val title = fragment.getString(R.string.my_favourite_games)
                val message = fragment.getString(R.string.confirm_to_remove_game_from_favourite_list)
                val confirmLabel = fragment.getString(R.string.confirm)
                val cancelLabel = fragment.getString(R.string.cancel)
                val callback = RemoveFavouriteGameCallback(fragment, position)
                val dialog = AlertDialogFragment()
                // The callback is set as a field on the dialog, not stored in the bundle.
                dialog.callback = callback
                val bundle = Bundle()
                bundle.putString("STRING", title)
                bundle.putString("STRING2", message)
                bundle.putString("STRING3", confirmLabel)
                bundle.putString("STRING4", cancelLabel)
                dialog.arguments = bundle
                ViewUtils.showDialog(dialog, fragmentManager)
            }
            else -> {
                // Any type other than 0 and 1 ignores the value and opens the deposit screen.
                fragment.startActivity(Intent(fragment.requireContext(), DepositActivity::class.java))
            }
        }
    }
}
