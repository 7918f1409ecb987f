/*
 * Builds a GameListViewModel2 for Koin by resolving its three constructor arguments by type from
 * the scope; the passed parameters go unused.
 */
package app.ui

import app.callbacks2.GameListViewModel2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppViewModelFactory : Function2<Scope, ParametersHolder, GameListViewModel2> {

  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): GameListViewModel2 {
    return GameListViewModel2(
      scope.get(),
      scope.get(),
      scope.get(),
    )
  }
}
