/*
 * A Koin definition that builds a SplashViewModel from six dependencies, each resolved from the
 * scope by parameter type: the application, repository, and the session, device, event-subscribe
 * and device-UUID managers. The parameters are ignored.
 */
package app.ui

import app.auth.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositViewModelFactory : Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SplashViewModel =
        SplashViewModel(
            application = scope.get(),
            repository = scope.get(),
            sessionManager = scope.get(),
            deviceManager = scope.get(),
            eventSubscribeManager = scope.get(),
            deviceUuidManager = scope.get()
        )
}
