/*
 * Builds a GameLaunchViewModel for a Koin definition. Its two constructor arguments are resolved
 * from the scope by type, and the parameters are ignored.
 */
package app.ui

import app.callbacks2.GameLaunchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactoryD : Function2<Scope, ParametersHolder, GameLaunchViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GameLaunchViewModel = GameLaunchViewModel(scope.get(), scope.get())
}
