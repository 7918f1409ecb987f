/*
 * Koin definition lambda that wraps the scope's Android context in an AndroidContextHolder,
 * ignoring the parameters holder.
 */
package app.ui

import app.preference.AndroidContextHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AndroidContextDefinition: Function2<Scope, ParametersHolder, Any> = { scope, _ ->
    AndroidContextHolder(scope.androidContext())
}
