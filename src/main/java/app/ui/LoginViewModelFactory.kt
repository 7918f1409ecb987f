/*
 * Koin definition that builds a MainViewModel from the Application and ten more constructor
 * arguments taken from the scope. Each is resolved by the parameter type at its position, and call
 * parameters are ignored.
 */
package app.ui

import android.app.Application
import app.drawer.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MainViewModel(
            scope.get<Application>(),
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
