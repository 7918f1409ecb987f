/*
 * Gives Koin a function that builds Analytics, which needs nothing from the scope.
 */
package app.ui

import app.repository.Analytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for Analytics.
 */
object SimpleFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Analytics {
        return Analytics()
    }
}
