/*
 * Koin factory function: takes the Android context from the given scope and returns a new
 * ResourceProvider around it on every call, ignoring the parameters.
 */
package app.ui

import android.content.Context
import app.core.ResourceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidContextFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context: Context = scope.androidContext()
        return ResourceProvider(context)
    }
}
