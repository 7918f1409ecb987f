/*
 * Gives Koin an AuthRepository made with no arguments; neither the scope nor the parameters are
 * used.
 */
package app.ui

import app.repository.AuthRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimpleSingleDefinition : Function2<Scope, ParametersHolder, AuthRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthRepository = AuthRepository()
}
