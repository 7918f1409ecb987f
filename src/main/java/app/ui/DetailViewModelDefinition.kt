/*
 * Koin definition, held in the value elvis, that builds a PaymentViewModel from five scope
 * dependencies passed in constructor order. Parameters given at resolution are ignored.
 */
package app.ui

import android.app.Application
import app.transfer.PaymentViewModel
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.repository.AccountRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val elvis = { scope: Scope, _: ParametersHolder ->
    PaymentViewModel(
        scope.get<Application>(),
        scope.get<SessionManager>(),
        scope.get<AccountRepo>(),
        scope.get<SecureHasher>(),
        scope.get<EventBus>(),
    )
}
