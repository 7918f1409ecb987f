/*
 * Builds a LanguageSettingsViewModel for Koin, resolving its three constructor arguments by type
 * from the scope; invoke ignores the passed parameters.
 */
package app.ui

import app.drawer.LanguageSettingsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserViewModelFactory : Function2<Scope, ParametersHolder, LanguageSettingsViewModel> {

  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): LanguageSettingsViewModel {
    return LanguageSettingsViewModel(
      scope.get(),
      scope.get(),
      scope.get()
    )
  }
}
