/*
 * Builds a PreTransferViewModel for Koin; each of its three constructor arguments is resolved from
 * the scope by its declared type, ignoring the parameters.
 */
package app.ui

import app.transfer.PreTransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition for PreTransferViewModel. */
internal object ViewModelDefinitionFour : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return PreTransferViewModel(scope.get(), scope.get(), scope.get())
    }
}
