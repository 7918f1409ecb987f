/*
 * Creates a SecurityPreference from the scope's Android context on each call, as a Koin definition
 * function; the passed parameters are not read.
 */
package app.ui

import app.preference.SecurityPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidContextSingleton : Function2<Scope, ParametersHolder, SecurityPreference> {
    override fun invoke(s: Scope, p: ParametersHolder) = SecurityPreference(context = s.androidContext())
}
