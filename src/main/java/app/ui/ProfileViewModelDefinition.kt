/*
 * Koin definition that builds a LineLoginViewModel from eight dependencies resolved in the scope,
 * ignoring creation parameters.
 */
package app.ui

import android.app.Application
import app.auth.LineLoginViewModel
import app.core.AppInfo
import app.core.AppsFlyerEventLogger
import app.core.DeviceUuidManager
import app.core.SecureHasher
import app.core.SessionManager
import app.preference.AppsFlyerPreference
import app.repository.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each argument is a positional get in constructor order. Reordering LineLoginViewModel's
 * parameters means reordering these. Any type without a registered definition makes Koin throw
 * when this view model is created.
 */
val ProfileViewModelDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    LineLoginViewModel(
        scope.get<Application>(),
        scope.get<AuthRepository>(),
        scope.get<SessionManager>(),
        scope.get<AppInfo>(),
        scope.get<SecureHasher>(),
        scope.get<DeviceUuidManager>(),
        scope.get<AppsFlyerEventLogger>(),
        scope.get<AppsFlyerPreference>()
    )
}
