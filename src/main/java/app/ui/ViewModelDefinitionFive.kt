/*
 * Builds a HomeViewModel2 for Koin, filling all ten constructor arguments with scope.get(), each
 * typed by its parameter position; call-site parameters are ignored.
 */
package app.ui

import app.home2.HomeViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition for HomeViewModel2. */
internal object ViewModelDefinitionFive : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return HomeViewModel2(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
