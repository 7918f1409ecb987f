/*
 * Gives Koin a function that builds a LocaleManager from two dependencies resolved in the scope.
 */
package app.ui

import app.core.LocaleManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for LocaleManager.
 */
object RepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): LocaleManager {
        // Both arguments resolve by their constructor parameter types.
        return LocaleManager(
            scope.get(),
            scope.get()
        )
    }
}
