/*
 * Koin definition that builds an AutoTransferViewModel2 from five dependencies resolved in the
 * scope; the parameters holder is unused.
 */
package app.ui

import android.app.Application
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.repository.NetworkClient
import app.transfer.AutoTransferViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional gets matching the AutoTransferViewModel2 constructor. A missing
 * registration for any of the five types makes Koin throw.
 */
val WalletViewModelDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    AutoTransferViewModel2(
        scope.get<Application>(),
        scope.get<SessionManager>(),
        scope.get<NetworkClient>(),
        scope.get<SecureHasher>(),
        scope.get<EventBus>()
    )
}
