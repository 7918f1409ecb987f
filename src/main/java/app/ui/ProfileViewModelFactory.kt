/*
 * Koin definition that builds a PromoViewModel from three dependencies resolved by type from the
 * scope, ignoring parameters.
 */
package app.ui

import app.drawer.PromoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelFactory : (Scope, ParametersHolder) -> PromoViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PromoViewModel(scope.get(), scope.get(), scope.get())
}
