package walletlistener

import app.model2.DateModel
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity

/** A date range picked on the history screen: the screen reloads its history for it. */
class HistoryDateSelectedListener(private val activity: HistoryActivity) : (DateModel) -> Unit {
    override fun invoke(dateModel: DateModel) {
        activity.historyRelay.accept(dateModel)
    }
}
