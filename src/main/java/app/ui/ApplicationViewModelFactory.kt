/*
 * Gives Koin a function that builds an ApplicationViewModel from dependencies resolved in the
 * scope.
 */
package app.ui

import app.callbacks2.ApplicationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition for ApplicationViewModel.
 */
object ApplicationViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplicationViewModel {
        // Each scope.get() resolves by the constructor parameter type at its position.
        return ApplicationViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
