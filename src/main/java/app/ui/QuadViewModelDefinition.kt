/*
 * Builds a ProfileViewModel for Koin from four scope lookups: Application, SessionManager,
 * AccountRepo and EventBus. The EventBus is passed in as eventSubscribeManager. The
 * ParametersHolder is ignored, so callers cannot supply any of these values themselves.
 */
package app.ui

import android.app.Application
import app.account.ProfileViewModel
import app.core.EventBus
import app.core.SessionManager
import app.repository.AccountRepo
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuadViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel {
        val application = scope.get<Application>()
        val sessionManager = scope.get<SessionManager>()
        return ProfileViewModel(
            application = application, sessionManager = sessionManager,
            repo = scope.get<AccountRepo>(), eventSubscribeManager = scope.get<EventBus>(),
        )
    }
}
