/*
 * Builds a TransferFormViewModel for Koin, resolving its single constructor argument from the
 * scope by type; the parameters go unused.
 */
package app.ui

import app.transfer.TransferFormViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition for TransferFormViewModel. */
internal object ViewModelDefinitionSeven : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return TransferFormViewModel(scope.get())
    }
}
