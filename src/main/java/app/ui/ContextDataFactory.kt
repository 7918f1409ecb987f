/*
 * Builds a KeystoreCipher for a Koin definition from the Android context registered with Koin plus
 * two dependencies resolved from the scope by type.
 */
package app.ui

import app.core.KeystoreCipher
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextDataFactory : Function2<Scope, ParametersHolder, KeystoreCipher> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): KeystoreCipher = KeystoreCipher(scope.androidContext(), scope.get(), scope.get())
}
