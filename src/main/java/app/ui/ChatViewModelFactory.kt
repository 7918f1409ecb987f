/*
 * A Koin definition that builds a ContactUsViewModel, with its application, session manager and
 * language manager resolved from the scope by type; the parameters are unused.
 */
package app.ui

import app.drawer.ContactUsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatViewModelFactory : Function2<Scope, ParametersHolder, ContactUsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactUsViewModel =
        ContactUsViewModel(
            application = scope.get(),
            sessionManager = scope.get(),
            languageManager = scope.get()
        )
}
