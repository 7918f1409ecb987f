/*
 * Koin definition that builds a HistoryViewModel from four scope-resolved dependencies; creation
 * parameters are ignored.
 */
package app.ui

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.repository.NetworkClient
import app.transfer.HistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional gets, so any change to the HistoryViewModel constructor order must be
 * mirrored here.
 */
val MainViewModelDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    HistoryViewModel(
        scope.get<Application>(),
        scope.get<SessionManager>(),
        scope.get<NetworkClient>(),
        scope.get<EventBus>()
    )
}
