/*
 * Builds an ActionViewModel with application, repository and sessionManager each resolved from the
 * Koin scope by type; parameters are ignored.
 */
package app.ui

import app.account.ActionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionViewModelDefinition : Function2<Scope, ParametersHolder, ActionViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder) = ActionViewModel(application = s.get(), repository = s.get(), sessionManager = s.get())
}
