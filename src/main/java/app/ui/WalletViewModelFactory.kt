/*
 * Gives Koin a function that builds a SecurityViewModel from five dependencies resolved in the
 * scope.
 */
package app.ui

import app.drawer.SecurityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): SecurityViewModel {
        // Each get() resolves by the type of its constructor parameter.
        return SecurityViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
