package dialog

import android.view.View
import app.bankdialog.GameBalanceDialog
import app.binding.ActivityTransferBinding
import app.ui.common.showDialog
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Transfer screen outputs, picked by kind. Kind 9: whether the chosen promotion has more info
 * shows or hides its "more info" link. Kind 10: the game balance sheet opens.
 */
class ActionDispatcher(private val kind: Int, private val target: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            9 -> {
                val binding = target as ActivityTransferBinding
                binding.moreInfoTextView.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }
            else -> {
                val activity = target as TransferActivity
                showDialog(GameBalanceDialog(), activity.supportFragmentManager)
            }
        }
    }
}
