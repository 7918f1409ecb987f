/*
 * Koin definition that builds a LoginViewModel from ten scope dependencies, each resolved by the
 * constructor's parameter type at that position. A missing definition makes resolution fail.
 */
package app.ui

import app.auth.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory : (Scope, ParametersHolder) -> LoginViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        LoginViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
