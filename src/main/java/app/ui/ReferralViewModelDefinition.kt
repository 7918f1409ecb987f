/*
 * Koin definition that builds a DepositViewModel from eight dependencies resolved in the scope;
 * the parameters holder is unused.
 */
package app.ui

import android.app.Application
import app.core.AppsFlyerEventLogger
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.preference.AppsFlyerPreference
import app.repository.AccountRepo
import app.repository.NetworkClient
import app.transfer.DepositViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments follow the DepositViewModel constructor order exactly. NetworkClient and AccountRepo
 * are both needed here. A missing definition for any of the eight types makes creation fail.
 */
val ReferralViewModelDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    DepositViewModel(
        scope.get<Application>(),
        scope.get<SessionManager>(),
        scope.get<NetworkClient>(),
        scope.get<AccountRepo>(),
        scope.get<SecureHasher>(),
        scope.get<AppsFlyerEventLogger>(),
        scope.get<AppsFlyerPreference>(),
        scope.get<EventBus>()
    )
}
