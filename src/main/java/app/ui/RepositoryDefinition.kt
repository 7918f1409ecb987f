/*
 * Koin definition that creates a SessionManager from the scope's AndroidContextHolder and
 * SecurityPreference. Parameters given at resolution are ignored.
 */
package app.ui

import app.core.SessionManager
import app.preference.AndroidContextHolder
import app.preference.SecurityPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val repositoryDefinition = { scope: Scope, _: ParametersHolder ->
    SessionManager(
        scope.get<AndroidContextHolder>(),
        scope.get<SecurityPreference>()
    )
}
