/*
 * Holds a promotion screen's state: the promotions, login and loading flags that both start false,
 * and one-off refresh and selected-promotion events. PromoApplyResponseHandler and
 * PromoErrorHandler call checkResponse and handleError on it.
 */
package app.drawer

import android.app.Application
import app.core.SessionManager
import app.repository.MainRepository
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.PromoArr

class PromoViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: MainRepository
) : BaseViewModel(application) {

    val promotions = SubjectFactory.behavior<PromoArr>()
    val isLoggedIn = SubjectFactory.behavior<Boolean>(false)
    val isLoading = SubjectFactory.behavior<Boolean>(false)

    val refreshEvent = SubjectFactory.event<Unit>()
    val selectedPromoEvent = SubjectFactory.event<PromoArr>()
}
