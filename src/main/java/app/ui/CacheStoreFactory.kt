/*
 * Koin definition that builds a new CacheStore on every call, ignoring scope and parameters.
 */
package app.ui

import app.core.CacheStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheStoreFactory : (Scope, ParametersHolder) -> CacheStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CacheStore()
}
