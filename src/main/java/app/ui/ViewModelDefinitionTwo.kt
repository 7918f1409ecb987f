/*
 * Builds a DrawerViewModel for Koin, resolving all seven constructor arguments from the scope by
 * declared type; the passed parameters are never read.
 */
package app.ui

import app.drawer.DrawerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition for DrawerViewModel. */
internal object ViewModelDefinitionTwo : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DrawerViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
