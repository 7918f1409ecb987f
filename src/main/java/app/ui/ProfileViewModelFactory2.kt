/*
 * A Koin definition that builds a GameListViewModel, with the app, session manager, repository,
 * favourite-game manager and event-subscribe manager each resolved from the scope by type; the
 * parameters holder is ignored.
 */
package app.ui

import app.callbacks2.GameListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelFactory2 : Function2<Scope, ParametersHolder, GameListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GameListViewModel =
        GameListViewModel(
            app = scope.get(),
            sessionManager = scope.get(),
            repository = scope.get(),
            favouriteGameManager = scope.get(),
            eventSubscribeManager = scope.get()
        )
}
