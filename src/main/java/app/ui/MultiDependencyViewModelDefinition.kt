/*
 * Builds a WithdrawViewModel with all six constructor arguments resolved from the Koin scope by
 * their expected types; definition parameters go unused.
 */
package app.ui

import app.transfer.WithdrawViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MultiDependencyViewModelDefinition : Function2<Scope, ParametersHolder, WithdrawViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder) = WithdrawViewModel(
        application = s.get(), sessionManager = s.get(), walletRepo = s.get(),
        accountRepo = s.get(), signatureManager = s.get(), eventSubscribeManager = s.get()
    )
}
