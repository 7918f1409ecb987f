/*
 * Builds a GameLobbyViewModel for Koin from the scope's Application, SessionManager and EventBus.
 * Nothing is taken from the ParametersHolder, so every instance depends only on what the scope
 * provides.
 */
package app.ui

import android.app.Application
import app.callbacks2.GameLobbyViewModel
import app.core.EventBus
import app.core.SessionManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairedViewModelDefinition : Function2<Scope, ParametersHolder, GameLobbyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GameLobbyViewModel {
        val application = scope.get<Application>()
        val sessionManager = scope.get<SessionManager>()
        return GameLobbyViewModel(application = application, sessionManager = sessionManager, eventSubscribeManager = scope.get<EventBus>())
    }
}
