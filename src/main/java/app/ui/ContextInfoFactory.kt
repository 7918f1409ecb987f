/*
 * Koin definition that builds a DeviceUuidManager from the scope's Android context plus one
 * dependency resolved by type, ignoring call parameters.
 */
package app.ui

import app.core.DeviceUuidManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextInfoFactory : (Scope, ParametersHolder) -> DeviceUuidManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        DeviceUuidManager(scope.androidContext(), scope.get())
}
