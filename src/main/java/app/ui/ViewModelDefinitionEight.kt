package app.ui

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.repository.MainRepository
import app.home2.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition for HomeViewModel. */
internal object ViewModelDefinitionEight : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Dependencies are resolved in this order before being passed in constructor order.
        val application: Application = scope.get()
        val mainRepository: MainRepository = scope.get()
        val sessionManager: SessionManager = scope.get()
        val eventBus: EventBus = scope.get()
        // Each lookup is typed by its val, so the resolution order above need not match the
        // constructor order. Here eventBus goes second and mainRepository last.
        return HomeViewModel(application, eventBus, sessionManager, mainRepository)
    }
}
