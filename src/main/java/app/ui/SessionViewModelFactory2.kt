/*
 * Builds a BankListViewModel for a Koin definition. Its four constructor arguments are resolved
 * from the scope by type, and the parameters are unused.
 */
package app.ui

import app.account.BankListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionViewModelFactory2 : Function2<Scope, ParametersHolder, BankListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BankListViewModel = BankListViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
