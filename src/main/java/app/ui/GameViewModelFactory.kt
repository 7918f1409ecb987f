/*
 * A Koin definition that builds a ReferralUserListViewModel; the application, repo and session
 * manager come from the scope by type, and the parameters holder is not read.
 */
package app.ui

import app.account.ReferralUserListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GameViewModelFactory : Function2<Scope, ParametersHolder, ReferralUserListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ReferralUserListViewModel =
        ReferralUserListViewModel(
            application = scope.get(),
            repo = scope.get(),
            sessionManager = scope.get()
        )
}
