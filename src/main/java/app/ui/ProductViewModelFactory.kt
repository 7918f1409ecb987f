/*
 * Builds a BlogArticlesViewModel for Koin from three dependencies resolved in the scope.
 */
package app.ui

import app.drawer.BlogArticlesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductViewModelFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The declared return type is Any, so callers of invoke do not see the concrete view model
     * type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return BlogArticlesViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
