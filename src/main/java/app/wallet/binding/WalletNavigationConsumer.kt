/*
 * Runs one wallet navigation action per emitted value and ignores the value itself. With branch 0
 * it shows the game balance dialog through the activity's fragment manager; with any other branch
 * it starts the withdraw screen.
 */
package app.wallet.binding

import android.content.Intent
import app.bankdialog.GameBalanceDialog
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import app.ui.common.showDialog

/** Opens wallet-level dialogs and navigation from user actions. */
class WalletNavigationConsumer(
    private val activity: WalletActivity,
    private val branch: Int
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(value: Any?) {
        when (branch) {
            0 -> showDialog(GameBalanceDialog(), activity.supportFragmentManager)
            else -> activity.startActivity(
                Intent(activity.packageContext, WithdrawActivity::class.java)
            )
        }
    }
}
