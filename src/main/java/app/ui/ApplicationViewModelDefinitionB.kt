/*
 * Builds a TransferProductViewModel with its application resolved from the Koin scope by type;
 * definition parameters are not used.
 */
package app.ui

import app.transfer.TransferProductViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationViewModelDefinitionB : Function2<Scope, ParametersHolder, TransferProductViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder) = TransferProductViewModel(application = s.get())
}
