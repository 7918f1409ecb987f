/*
 * Gives Koin a BiometricAuthHelper built on the Android context of the scope; the parameters are
 * not read.
 */
package app.ui

import app.core.BiometricAuthHelper
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextSingleDefinition : Function2<Scope, ParametersHolder, BiometricAuthHelper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BiometricAuthHelper = BiometricAuthHelper(context = scope.androidContext())
}
