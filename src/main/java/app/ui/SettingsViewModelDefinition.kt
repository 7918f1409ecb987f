/*
 * Koin definition that builds a CurrencyViewModel from the application, session manager and main
 * repository.
 */
package app.ui

import android.app.Application
import app.auth.CurrencyViewModel
import app.core.SessionManager
import app.repository.MainRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependencies are resolved in a different order than the constructor takes them: SessionManager
 * goes second, before MainRepository.
 */
val SettingsViewModelDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    val application = scope.get<Application>()
    val mainRepository = scope.get<MainRepository>()
    val sessionManager = scope.get<SessionManager>()
    CurrencyViewModel(application, sessionManager, mainRepository)
}
