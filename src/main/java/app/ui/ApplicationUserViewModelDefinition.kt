/*
 * Builds an ApplicationUserViewModel whose app and eventBus are both resolved from the Koin scope
 * by their expected types; the parameters holder is ignored.
 */
package app.ui

import app.user.ApplicationUserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationUserViewModelDefinition : Function2<Scope, ParametersHolder, ApplicationUserViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder): ApplicationUserViewModel = ApplicationUserViewModel(app = s.get(), eventBus = s.get())
}
