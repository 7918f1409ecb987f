/*
 * A Koin definition whose invoke constructs a new AccountRepo on each call, reading nothing from
 * the scope or the parameters.
 */
package app.ui

import app.repository.AccountRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalRepositoryFactory : Function2<Scope, ParametersHolder, AccountRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountRepo = AccountRepo()
}
