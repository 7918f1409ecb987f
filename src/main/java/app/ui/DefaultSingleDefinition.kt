/*
 * Returns a fresh AesDecryptor on each call, reading neither the Koin scope nor the parameters.
 */
package app.ui

import app.core.AesDecryptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultSingleDefinition : Function2<Scope, ParametersHolder, AesDecryptor> {
    override fun invoke(s: Scope, p: ParametersHolder) = AesDecryptor()
}
