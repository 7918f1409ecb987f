/*
 * Koin definition that builds the home2 HomeViewModel, imported as MainViewModel, from four
 * dependencies resolved in the scope.
 */
package app.ui

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.home2.HomeViewModel as MainViewModel
import app.repository.MainRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependencies are resolved in a different order than the constructor takes them: EventBus goes
 * second and MainRepository last. A missing definition makes get throw.
 */
val HomeViewModelDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    val application = scope.get<Application>()
    val mainRepository = scope.get<MainRepository>()
    val sessionManager = scope.get<SessionManager>()
    val eventBus = scope.get<EventBus>()
    MainViewModel(application, eventBus, sessionManager, mainRepository)
}
