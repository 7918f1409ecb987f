/*
 * Gives Koin a function that builds a PromotionViewModel from four dependencies resolved in the
 * scope.
 */
package app.ui

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.repository.MainRepository
import app.drawer.PromotionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): PromotionViewModel {
        // Dependencies are resolved in this order before construction
        val application: Application = scope.get()
        val sessionManager: SessionManager = scope.get()
        val mainRepository: MainRepository = scope.get()
        val eventBus: EventBus = scope.get()
        // The constructor order differs from the resolution order, with eventBus passed second, so
        // the explicit local types decide which instance each get returns.
        return PromotionViewModel(application, eventBus, sessionManager, mainRepository)
    }
}
