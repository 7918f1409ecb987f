/*
 * Builds a ProfileViewModel2 for a Koin definition. Its four constructor arguments are resolved
 * from the scope by type, and the parameters are ignored.
 */
package app.ui

import app.account.ProfileViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecondaryViewModelFactory : Function2<Scope, ParametersHolder, ProfileViewModel2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel2 =
        ProfileViewModel2(scope.get(), scope.get(), scope.get(), scope.get())
}
