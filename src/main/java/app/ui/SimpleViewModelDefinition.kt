/*
 * Koin definition that builds a MessageDetailViewModel from the scope's Application alone.
 * Resolution parameters are ignored.
 */
package app.ui

import android.app.Application
import app.drawer.MessageDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val simpleViewModelDefinition: Function2<Scope, ParametersHolder, MessageDetailViewModel> =
    { scope, _ ->
        MessageDetailViewModel(
            scope.get<Application>(),
        )
    }
