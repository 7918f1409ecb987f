/*
 * Builds a ConnectivityChecker for a Koin definition. It needs only the Android context registered
 * with Koin, and the parameters are ignored.
 */
package app.ui

import app.core.ConnectivityChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextServiceFactory2 : Function2<Scope, ParametersHolder, ConnectivityChecker> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ConnectivityChecker = ConnectivityChecker(scope.androidContext())
}
