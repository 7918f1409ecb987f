/*
 * Holds the contact-us screen's state in behavior subjects: the CMS contact data and the link
 * chosen to open. setupInput connects each event stream from the view's Input to a consumer that
 * is given this view model. Clicks read contactUsData as it stands when they happen and push the
 * matching link into messageText.
 */
package app.drawer

import android.app.Application
import app.core.LocaleManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import app.callbacks2.CallbackDispatcher
import app.callbacks2.CallbackDispatcher2
import app.home2.ObserverDispatcher
import app.quickaction.QuickActionHandler
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import com.evneren.vbnine.server.response.CmsContactUsData

class ContactUsViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val languageManager: LocaleManager,
) : BaseViewModel(application) {
    val contactUsData = SubjectFactory.createBehavior<CmsContactUsData>()
    val messageText = SubjectFactory.createBehavior<String>()

    /** The link to open, as messageText carries it. */
    val openUrl get() = messageText

    interface Input {
        fun disposeBag(): DisposeBag

        fun onCreate(): Observable<Unit>

        fun onFacebookClick(): Observable<Unit>

        fun onInstagramClick(): Observable<Unit>

        fun onTwitterClick(): Observable<Unit>

        fun onYoutubeClick(): Observable<Unit>
    }

    /** The screen's creation loads the contact links; each icon sends its link, when there is one, to messageText. */
    fun setupInput(input: Input) {
        // The view's dispose bag is handed to this view model's bag before any subscription is
        // made.
        disposeBag.accept(input.disposeBag())
        subscribeWithConsumer(input.onCreate(), CallbackDispatcher(21, this))
        subscribeWithConsumer(input.onFacebookClick(), QuickActionHandler(16, this))
        subscribeWithConsumer(input.onInstagramClick(), ObserverDispatcher(12, this))
        // A click before contactUsData has a value, or when it has no twitter link, emits nothing.
        subscribeWithConsumer(input.onTwitterClick()) { contactUsData.value?.twitter?.let { messageText.accept(it) } }
        subscribeWithConsumer(input.onYoutubeClick(), CallbackDispatcher2(11, this))
    }
}
