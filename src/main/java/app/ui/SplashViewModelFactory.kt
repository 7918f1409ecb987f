/*
 * Koin definition that builds a SecuritySettingsViewModel from four scope dependencies resolved by
 * type, ignoring call parameters.
 */
package app.ui

import app.auth.SecuritySettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SplashViewModelFactory : (Scope, ParametersHolder) -> SecuritySettingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SecuritySettingsViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
