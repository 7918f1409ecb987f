/*
 * Holds the announcements screen's state as reactive streams: the fetched list, a loading flag,
 * and tab-selection and refresh events. It has no methods, so other code both pushes into these
 * streams and observes them.
 */
package app.home2

import android.app.Application
import app.core.ResourceProvider
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.Announcements

class AnnouncementsViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val resourceManager: ResourceProvider
) : BaseViewModel(application) {

    val announcements = SubjectFactory.createEmpty<ArrayList<Announcements>>()
    val isLoading = SubjectFactory.createEmpty<Boolean>()
    val selectedTabEvent = SubjectFactory.createEvent<Int>()
    val refreshEvent = SubjectFactory.createEvent<Unit>()
}
