/*
 * Builds a GameNavigationViewModel for the Koin container from the scope's Application and
 * EventBus. It ignores the ParametersHolder, so any parameters a caller passes are dropped.
 */
package app.ui

import android.app.Application
import app.callbacks2.GameNavigationViewModel
import app.core.EventBus
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationViewModelDefinition3 : Function2<Scope, ParametersHolder, GameNavigationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GameNavigationViewModel {
        val app = scope.get<Application>()
        return GameNavigationViewModel(application = app, eventSubscribeManager = scope.get<EventBus>())
    }
}
