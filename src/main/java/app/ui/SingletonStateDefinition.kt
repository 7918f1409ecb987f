/*
 * Creates a NetworkClient with no dependencies, ignoring both the scope and the parameters. Koin's
 * registration decides how often this runs.
 */
package app.ui

import app.repository.NetworkClient
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition that creates the [NetworkClient]. */
object SingletonStateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return NetworkClient()
    }
}
