/*
 * Builds an EventListViewModel for a Koin definition. All three constructor arguments are resolved
 * from the scope by type, and the parameters are ignored.
 */
package app.ui

import app.drawer.EventListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationViewModelFactory2 : Function2<Scope, ParametersHolder, EventListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): EventListViewModel = EventListViewModel(scope.get(), scope.get(), scope.get())
}
