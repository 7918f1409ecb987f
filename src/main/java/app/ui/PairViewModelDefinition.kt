/*
 * Builds an AnnouncementsViewModel from the application, session manager and resource manager
 * found in the Koin scope by type, ignoring parameters.
 */
package app.ui

import app.home2.AnnouncementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairViewModelDefinition : Function2<Scope, ParametersHolder, AnnouncementsViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder) = AnnouncementsViewModel(application = s.get(), sessionManager = s.get(), resourceManager = s.get())
}
