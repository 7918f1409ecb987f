/*
 * Koin definition that builds a MessageCenterViewModel. It pulls the Application, MainRepository,
 * SessionManager, SecureHasher and EventBus from the scope in constructor order. Parameters given
 * at resolution are ignored, and a dependency missing from the scope makes resolution fail.
 */
package app.ui

import android.app.Application
import app.drawer.MessageCenterViewModel
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.repository.MainRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val dataViewModelDefinition: Function2<Scope, ParametersHolder, MessageCenterViewModel> =
    { scope, _ ->
        MessageCenterViewModel(
            scope.get<Application>(),
            scope.get<MainRepository>(),
            scope.get<SessionManager>(),
            scope.get<SecureHasher>(),
            scope.get<EventBus>()
        )
    }
