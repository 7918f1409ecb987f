package app.drawer

import android.app.Application
import app.core.LocaleManager
import app.core.SessionManager
import model.ContactUsItem as Language
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import android.content.Intent
import android.net.Uri
import app.callbacks2.CallbackDispatcher
import app.model.ContactMethod
import app.quickaction.QuickActionHandler
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.CmsContactUsData
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import model.ContactUsItem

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

    // The contact us screen's names for the streams above: the contact rows, a link to open as it
    // is, and an app link (mail, chat apps) to hand to whichever app takes it.
    val contacts get() = languages
    val openUrl get() = languageEvent
    val openIntent: Observable<Intent> get() = languageCodeEvent.map { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }

    interface Input {
        fun disposeBag(): DisposeBag

        fun onCreate(): Observable<Unit>

        fun onContactClick(): Observable<Int>
    }

    /** The screen's creation loads the contacts from the CMS; a tap on a row opens its contact. */
    fun setupInput(input: Input) {
        disposeBag.accept(input.disposeBag())
        subscribeWithConsumer(input.onCreate(), CallbackDispatcher(22, this))
        subscribeWithConsumer(input.onContactClick(), QuickActionHandler(19, this))
    }

    /** The contact rows for the CMS's contact links; a link that is missing or empty gets no row. */
    fun getUserInfoData(data: CmsContactUsData): ArrayList<ContactUsItem> = arrayListOf(
        "Facebook" to data.facebook,
        "Instagram" to data.instagram,
        "Twitter" to data.twitter,
        "YouTube" to data.youtube,
    ).filter { !it.second.isNullOrEmpty() }.mapTo(ArrayList()) { (title, link) ->
        ContactUsItem(title, R.drawable.ic_drawer_contact, ContactMethod.DIRECT, link)
    }
}
