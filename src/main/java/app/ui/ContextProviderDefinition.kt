/*
 * Koin definition that builds a FirebasePreference from the scope's Android context. Parameters
 * given at resolution are ignored.
 */
package app.ui

import app.preference.FirebasePreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val contextProviderDefinition = { scope: Scope, _: ParametersHolder ->
    FirebasePreference(scope.androidContext())
}
