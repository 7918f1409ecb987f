package app.core

import android.app.Activity
import app.preference.AndroidContextHolder
import com.evneren.vbnine.server.response.Currency

/**
 * Keeps the country, currency and language the user picked.
 */
class LocaleManager(
    private val sessionManager: SessionManager,
    private val preference: AndroidContextHolder
) {
    /** Stores the chosen country and currency and redraws the screen in its language. */
    fun applyCountrySelection(activity: Activity, currency: Currency) {
        if (currency.selectedLanguage == null) currency.selectedLanguage = currency.language?.firstOrNull()?.id
        sessionManager.selectedCurrency = currency
        activity.recreate()
    }
}
