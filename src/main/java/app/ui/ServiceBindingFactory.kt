/*
 * Builds a SecureHasher for a Koin definition, resolving both constructor arguments from the scope
 * by type and ignoring the parameters.
 */
package app.ui

import app.core.SecureHasher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceBindingFactory : Function2<Scope, ParametersHolder, SecureHasher> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SecureHasher = SecureHasher(scope.get(), scope.get())
}
