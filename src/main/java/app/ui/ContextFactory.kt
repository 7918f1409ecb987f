/*
 * Gives Koin a function that builds AppInfo from the Android context registered with Koin.
 */
package app.ui

import app.core.AppInfo
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): AppInfo {
        return AppInfo(scope.androidContext())
    }
}
