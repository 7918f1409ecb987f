package app.drawer

import android.app.Application
import app.core.LocaleManager
import app.core.SessionManager
import app.model.Language
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory

/**
 * This holds only streams. Nothing here loads languages or changes the locale.
 */
class LanguageSettingsViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val languageManager: LocaleManager
) : BaseViewModel(application) {

    val languages = SubjectFactory.behavior<ArrayList<Language>>()

    val languageEvent = SubjectFactory.event<String>()
    val languageCodeEvent = SubjectFactory.event<String>()
}
