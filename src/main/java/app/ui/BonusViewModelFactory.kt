/*
 * A Koin definition that builds a ReferralBonusViewModel, resolving the application, repo and
 * session manager from the scope by type; the passed parameters are ignored.
 */
package app.ui

import app.account.ReferralBonusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BonusViewModelFactory :
    Function2<Scope, ParametersHolder, ReferralBonusViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ReferralBonusViewModel =
        ReferralBonusViewModel(
            application = scope.get(),
            repo = scope.get(),
            sessionManager = scope.get(),
        )
}
