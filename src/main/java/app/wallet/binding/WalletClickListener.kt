/*
 * Opens a screen for a wallet event: type 0 starts DepositActivity and ignores the emitted value,
 * while any other type treats the value as a URL string and views it.
 */
package app.wallet.binding

import android.content.Intent
import android.net.Uri
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import io.reactivex.rxjava3.functions.Consumer

class WalletClickListener(
    private val activity: WalletActivity,
    private val type: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                activity.startActivity(
                    Intent(activity.context(), DepositActivity::class.java)
                )
            }

            else -> {
                // This intent names no target class, so the system picks whichever app handles the
                // parsed URI.
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(value as String)
                activity.startActivity(intent)
            }
        }
    }
}
