/*
 * Builds a TransferViewModel whose application comes from the Koin scope by type, ignoring any
 * definition parameters.
 */
package app.ui

import app.transfer.TransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationViewModelDefinition2 : Function2<Scope, ParametersHolder, TransferViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder) = TransferViewModel(application = s.get())
}
