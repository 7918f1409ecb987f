package app.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bankdialog.GameBalanceDialog

/** Pull-to-refresh on the game balance sheet reloads its balances. */
class RefreshListener(private val dialog: GameBalanceDialog) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        dialog.refresh()
    }
}
