/*
 * Koin definition that builds a ChangePasswordViewModel from the Application, SessionManager,
 * AccountRepo, SecureHasher and EventBus in the scope, in constructor order. Resolution parameters
 * are ignored, and a missing dependency makes resolution fail.
 */
package app.ui

import android.app.Application
import app.account.ChangePasswordViewModel
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.repository.AccountRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val screenViewModelDefinition: Function2<Scope, ParametersHolder, ChangePasswordViewModel> =
    { scope, _ ->
        ChangePasswordViewModel(
            scope.get<Application>(),
            scope.get<SessionManager>(),
            scope.get<AccountRepo>(),
            scope.get<SecureHasher>(),
            scope.get<EventBus>()
        )
    }
