/*
 * Koin definition function that builds a HistoryViewModel2 from the Application, SessionManager,
 * NetworkClient and EventBus in the calling scope, in that order; the holder is not read.
 */
package app.ui

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.repository.NetworkClient
import app.transfer.HistoryViewModel2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionViewModelFactory : Lambda<HistoryViewModel2>(2), Function2<Scope, ParametersHolder, HistoryViewModel2> {
    override fun invoke(scope: Scope, holder: ParametersHolder): HistoryViewModel2 = HistoryViewModel2(
        scope.get(Application::class, null, null),
        scope.get(SessionManager::class, null, null),
        scope.get(NetworkClient::class, null, null),
        scope.get(EventBus::class, null, null),
    )
}
