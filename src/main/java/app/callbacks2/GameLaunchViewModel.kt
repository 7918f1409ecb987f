package app.callbacks2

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
     * Starts as false, so picking a game that needs login fires restrictedEvent until this turns
     * true.
     */
    val isRestricted: nh.a_2<Boolean> = SubjectFactory.createBehaviorDefault(false)
    val gameType: nh.a_2<GameType> = SubjectFactory.createBehavior()
    val searchText: nh.a_2<String> = SubjectFactory.createBehavior()

    val gameProviders: nh.a_2<ArrayList<GameProvider>> = SubjectFactory.createBehavior()
    /**
     * Fired with Unit when a login-only game is picked while unrestricted.
     */
    val restrictedEvent: nh.b_2<Unit> = SubjectFactory.createPublish()
    val launchGameEvent: nh.a_2<GameTypeProviderModel> = SubjectFactory.createBehavior()
}
