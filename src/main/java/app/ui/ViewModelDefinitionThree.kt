/*
 * Builds a ResetPasswordViewModel for Koin; its four constructor arguments are each resolved from
 * the scope by declared type, ignoring call parameters.
 */
package app.ui

import app.auth.ResetPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition for ResetPasswordViewModel. */
internal object ViewModelDefinitionThree : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ResetPasswordViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
