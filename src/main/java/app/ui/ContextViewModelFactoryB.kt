/*
 * Builds a FavouriteGameViewModel for a Koin definition. Its four constructor arguments are
 * resolved from the scope by type, and the parameters are unused.
 */
package app.ui

import app.callbacks2.FavouriteGameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextViewModelFactoryB : Function2<Scope, ParametersHolder, FavouriteGameViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavouriteGameViewModel =
        FavouriteGameViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
