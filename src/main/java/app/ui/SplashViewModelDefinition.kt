package app.ui

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepo
import app.account.VerifyRewardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a VerifyRewardViewModel from the application, SessionManager and
 * AccountRepo, ignoring creation parameters.
 */
val SplashViewModelDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    VerifyRewardViewModel(
        scope.get<Application>(),
        scope.get<SessionManager>(),
        scope.get<AccountRepo>()
    )
}
