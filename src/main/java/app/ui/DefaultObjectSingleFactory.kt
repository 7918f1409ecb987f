/*
 * Koin definition that builds a MainRepository with no arguments; the scope and parameters passed
 * to invoke go unused.
 */
package app.ui

import app.repository.MainRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultObjectSingleFactory : Function2<Scope, ParametersHolder, MainRepository> {

  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): MainRepository {
    return MainRepository()
  }
}
