/*
 * Koin definition that builds an AppsFlyerEventLogger from the Android context and three
 * dependencies resolved in the scope.
 */
package app.ui

import app.core.AppsFlyerEventLogger
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.preference.AppsFlyerPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The context comes from androidContext() rather than get, so Koin must have been started with an
 * Android context for this to resolve.
 */
val NetworkDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    AppsFlyerEventLogger(
        scope.androidContext(),
        scope.get<SessionManager>(),
        scope.get<AppsFlyerPreference>(),
        scope.get<DeviceUuidManager>()
    )
}
