/*
 * Koin definition function that builds a FileStorageManager from the Context bound in the calling
 * scope, looked up by type; the holder is unused.
 */
package app.ui

import android.content.Context
import app.core.FileStorageManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextServiceFactory : Lambda<FileStorageManager>(2), Function2<Scope, ParametersHolder, FileStorageManager> {
    override fun invoke(scope: Scope, holder: ParametersHolder): FileStorageManager = FileStorageManager(
        scope.get(Context::class, null, null)
    )
}
