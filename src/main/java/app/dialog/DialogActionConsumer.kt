package app.dialog

import android.content.Intent
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Wallet screen navigation, picked by kind; the emitted value is ignored. Kind 11 (any kind)
 * opens the transfer screen.
 */
class DialogActionConsumer(private val kind: Int, private val target: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            else -> {
                val activity = target as WalletActivity
                activity.startActivity(Intent(activity.context(), TransferActivity::class.java))
            }
        }
    }
}
