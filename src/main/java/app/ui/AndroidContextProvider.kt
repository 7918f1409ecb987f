/*
 * Creates an AppsFlyerPreference from the scope's Android context, as a Koin definition function;
 * the parameters holder goes unused.
 */
package app.ui

import app.preference.AppsFlyerPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidContextProvider : Function2<Scope, ParametersHolder, AppsFlyerPreference> {
    override fun invoke(s: Scope, p: ParametersHolder) = AppsFlyerPreference(context = s.androidContext())
}
