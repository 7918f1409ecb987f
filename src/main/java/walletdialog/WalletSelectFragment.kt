package walletdialog

import android.content.Context
import android.content.Intent

/** A wallet page whose selection fields open the spinner picker screen. */
interface WalletSelectFragment {
    fun requireContext(): Context
    fun startActivity(intent: Intent)
}
