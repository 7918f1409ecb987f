package app.login

import app.model.CurrencySelection
import app.ui.common.AnalyticsListener

/**
 * Confirm button of the "changing country logs you out" dialog: hands the selection to the
 * fragment's confirmed-change input (languageSubject), which logs out and applies it.
 */
class CurrencyChangeCallback(
    private val fragment: VelviVioFragment,
    private val selection: CurrencySelection,
) : AnalyticsListener {
    override fun onPositive() {
        fragment.languageSubject.onNext(selection)
    }
}
