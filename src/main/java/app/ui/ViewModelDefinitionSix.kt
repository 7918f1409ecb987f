/*
 * Builds a UserInfoViewModel for Koin, resolving both constructor arguments from the scope by
 * their declared types; parameters go unused.
 */
package app.ui

import app.drawer.UserInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition for UserInfoViewModel. */
internal object ViewModelDefinitionSix : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return UserInfoViewModel(scope.get(), scope.get())
    }
}
