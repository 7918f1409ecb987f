/*
 * Builds a ReferralViewModel for a Koin definition. Its five constructor arguments are resolved
 * from the scope by type, and the parameters are unused.
 */
package app.ui

import app.account.ReferralViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactoryE : Function2<Scope, ParametersHolder, ReferralViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReferralViewModel =
        ReferralViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
