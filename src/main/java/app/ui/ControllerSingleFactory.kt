/*
 * Builds a OneSignalManager for Koin, taking all five constructor arguments by type from the
 * scope, so each type must be registered there.
 */
package app.ui

import app.core.OneSignalManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ControllerSingleFactory : Function2<Scope, ParametersHolder, OneSignalManager> {

  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): OneSignalManager {
    return OneSignalManager(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
  }
}
