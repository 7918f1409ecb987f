/*
 * Koin definition that builds an AnalyticsLogger from a FirebasePreference and a DeviceUuidManager
 * resolved in the scope.
 */
package app.ui

import app.core.AnalyticsLogger
import app.core.DeviceUuidManager
import app.preference.FirebasePreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is ignored, so every AnalyticsLogger built here depends only on scope
 * contents.
 */
val SessionDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    AnalyticsLogger(
        scope.get<FirebasePreference>(),
        scope.get<DeviceUuidManager>()
    )
}
