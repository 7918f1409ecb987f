package app.core

import android.app.Activity
import app.preference.AndroidContextHolder
import com.evneren.vbnine.server.response.CmsContactUsData
import com.evneren.vbnine.server.response.CmsContactUsMasterData
import com.evneren.vbnine.server.response.Currency

/**
 * Keeps the country, currency and language the user picked.
 */
class LocaleManager(
    private val sessionManager: SessionManager,
    private val preference: AndroidContextHolder
) {
    /**
     * Stores the chosen country and currency and drops the kept home reply, so the next home is the
     * new region's. The region dialog then starts the main screen.
     */
    fun applyCountrySelection(activity: Activity, currency: Currency) {
        if (currency.selectedLanguage == null) currency.selectedLanguage = currency.language?.firstOrNull()?.id
        sessionManager.selectedCurrency = currency
        sessionManager.homeCover = null
    }

    /**
     * The contact links of the selected currency; an unknown currency id uses the "id" block, as
     * the scrolling message does. Null when no currency is selected or its block is missing.
     */
    fun getLocalizedFieldValue(data: CmsContactUsMasterData): CmsContactUsData? =
        when (sessionManager.selectedCurrency?.id ?: return null) {
            "sg" -> data.sg
            "vn" -> data.vn
            "ph" -> data.ph
            "my" -> data.my
            "th" -> data.th
            else -> data.id
        }
}
