package com.evneren.vbnine.module.main.ui.viewmodel

import android.app.Application
import app.preference.AndroidContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the display size screen's view model for Koin (`viewModel(definition = …)`). Parameters
 * are ignored; each dependency comes from the scope.
 */
val changeDisplayFontSizeViewModelDefinition: Function2<Scope, ParametersHolder, ChangeDisplayFontSizeViewModel> =
    { scope, _ ->
        ChangeDisplayFontSizeViewModel(
            scope.get<Application>(),
            scope.get<AndroidContextHolder>(),
        )
    }
