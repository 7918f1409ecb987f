/*
 * Koin definition function that builds a PaymentViewModel from the Application, SessionManager and
 * EventBus resolved by type from the calling scope; the parameters holder is never read.
 */
package app.ui

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.home2.PaymentViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountViewModelFactory : Lambda<PaymentViewModel>(2), Function2<Scope, ParametersHolder, PaymentViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): PaymentViewModel = PaymentViewModel(
        scope.get(Application::class, null, null),
        scope.get(SessionManager::class, null, null),
        scope.get(EventBus::class, null, null),
    )
}
