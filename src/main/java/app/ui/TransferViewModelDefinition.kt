/*
 * Koin definition that builds a ResendCodeViewModel from four dependencies resolved in the scope,
 * ignoring creation parameters.
 */
package app.ui

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.repository.AccountRepo
import app.account.ResendCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments follow the constructor order of application, session, AccountRepo and EventBus;
 * reorder both together.
 */
val TransferViewModelDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    ResendCodeViewModel(
        scope.get<Application>(),
        scope.get<SessionManager>(),
        scope.get<AccountRepo>(),
        scope.get<EventBus>()
    )
}
