package walletdialog

import app.core.EventBus

/** The wallet balance list: a picked wallet is posted on [eventBus], then the dialog closes. */
interface WalletBalanceDialogFragment {
    val eventBus: EventBus
    fun dismiss()
}
