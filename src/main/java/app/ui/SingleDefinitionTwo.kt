/*
 * Builds a StorageHolder for Koin, resolving its one constructor argument from the scope by the
 * parameter's type; call parameters are ignored.
 */
package app.ui

import app.core.StorageHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition for StorageHolder (Single). */
internal object SingleDefinitionTwo : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return StorageHolder(scope.get())
    }
}
