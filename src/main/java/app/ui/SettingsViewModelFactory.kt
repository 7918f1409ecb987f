/*
 * A Koin definition that builds a GameProviderViewModel from the app, session manager and repo,
 * each looked up in the scope by type; the parameters are not used.
 */
package app.ui

import app.callbacks2.GameProviderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelFactory : Function2<Scope, ParametersHolder, GameProviderViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GameProviderViewModel =
        GameProviderViewModel(
            app = scope.get(),
            sessionManager = scope.get(),
            repo = scope.get(),
        )
}
