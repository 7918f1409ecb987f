/*
 * Builds a new EventBus each time Koin invokes it, reading nothing from the scope and ignoring the
 * parameters.
 */
package app.ui

import app.core.EventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition for EventBus (Single). */
internal object SingleDefinitionOne : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return EventBus()
    }
}
