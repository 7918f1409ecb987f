/*
 * Holds the state for the reward verification screen: rewardData as the current value and six
 * event subjects. OnRootResponseSuccess pushes successEvent after an accepted response, and
 * OnVerifyErrorHandler routes failures to handleError.
 */
package app.account

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepo
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.VerifyReward
import kotlin.Unit

class VerifyRewardViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: AccountRepo
) : BaseViewModel(application) {

    val rewardData = SubjectFactory.valueSubject<VerifyReward?>()

    val backEvent = SubjectFactory.eventSubject<Unit>()
    val dismissEvent = SubjectFactory.eventSubject<Unit>()
    val messageEvent = SubjectFactory.eventSubject<String>()
    val successEvent = SubjectFactory.eventSubject<Unit>()
    val emailVerificationCardView = SubjectFactory.eventSubject<Unit>()
    val mobileVerificationCardView = SubjectFactory.eventSubject<Unit>()
}
