/*
 * A Koin definition whose invoke constructs a new CoreRepository on each call, reading nothing
 * from the scope or the parameters.
 */
package app.ui

import app.repository.CoreRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreRepositoryFactory : Function2<Scope, ParametersHolder, CoreRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): CoreRepository = CoreRepository()
}
