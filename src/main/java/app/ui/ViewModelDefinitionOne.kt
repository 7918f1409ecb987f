/*
 * Builds an AutoTransferViewModel from four scope lookups typed by its constructor; if any type
 * has no Koin binding, scope.get() throws at creation.
 */
package app.ui

import app.transfer.AutoTransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition for AutoTransferViewModel. */
internal object ViewModelDefinitionOne : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AutoTransferViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
