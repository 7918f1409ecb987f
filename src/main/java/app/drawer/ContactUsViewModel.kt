package app.drawer

import android.app.Application
import app.core.LocaleManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.CmsContactUsData

/**
 * Holds the contact-us content and message text; neither field is given a starting value.
 */
class ContactUsViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val languageManager: LocaleManager,
) : BaseViewModel(application) {
    val contactUsData = SubjectFactory.createBehavior<CmsContactUsData>()
    val messageText = SubjectFactory.createBehavior<String>()
}
