/*
 * Koin definition function that creates FileUtils from the Android context registered at Koin
 * startup; the parameters holder is ignored.
 */
package app.ui

import app.core.FileUtils
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidContextFactory2 : Lambda<FileUtils>(2), Function2<Scope, ParametersHolder, FileUtils> {
    override fun invoke(scope: Scope, holder: ParametersHolder): FileUtils = FileUtils(
        scope.androidContext(),
    )
}
