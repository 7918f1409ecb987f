package app.ui

import app.auth.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositViewModelFactory : Function2<Scope, ParametersHolder, SplashViewModel> {
    /**
     * Builds a SplashViewModel from six scope lookups; any missing definition fails the whole
     * creation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SplashViewModel =
        SplashViewModel(
            appCtx = scope.get(),
            repo = scope.get(),
            sessionManager = scope.get(),
            appInfo = scope.get(),
            eventBus = scope.get(),
            deviceUuidManager = scope.get()
        )
}
