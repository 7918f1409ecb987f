/*
 * Holds reactive state for picking and launching a game provider: the provider list, current game
 * type, search text and restriction flag. It also holds the subjects that CallbackDispatcher case
 * 0 reads and emits.
 */
package app.callbacks2

import io.reactivex.rxjava3.subjects.BehaviorSubject
import subjects.StateSubject
import android.app.Application
import app.core.SessionManager
import app.model3.GameTypeProviderModel
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.GameProvider
import com.evneren.vbnine.server.response.GameType

class GameLaunchViewModel(
    application: Application,
    val sessionManager: SessionManager
) : BaseViewModel(application) {
    /**
     * Starts as false. While it stays false, case 0 emits restrictedEvent instead of launching
     * when a login-bound provider is picked.
     */
    val isRestricted: BehaviorSubject<Boolean> = SubjectFactory.createBehaviorDefault(false)
    val gameType: BehaviorSubject<GameType> = SubjectFactory.createBehavior()
    val searchText: BehaviorSubject<String> = SubjectFactory.createBehavior()

    val gameProviders: BehaviorSubject<ArrayList<GameProvider>> = SubjectFactory.createBehavior()
    val restrictedEvent: StateSubject<Unit> = SubjectFactory.createPublish()
    /**
     * As a behavior subject, it replays the last launch model to each new subscriber.
     */
    val launchGameEvent: BehaviorSubject<GameTypeProviderModel> = SubjectFactory.createBehavior()
}
