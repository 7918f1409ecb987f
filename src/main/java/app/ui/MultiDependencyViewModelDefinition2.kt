/*
 * Builds an AppUpdateViewModel for Koin from four scope lookups: Application, StorageHolder,
 * FileStorageManager and EventBus. The StorageHolder is passed in as customDownloadManager. Each
 * call resolves these again from the scope, and the parameters are ignored.
 */
package app.ui

import android.app.Application
import app.core.EventBus
import app.core.FileStorageManager
import app.core.StorageHolder
import app.drawer.AppUpdateViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MultiDependencyViewModelDefinition2 : Function2<Scope, ParametersHolder, AppUpdateViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AppUpdateViewModel {
        val application = scope.get<Application>()
        val storageHolder = scope.get<StorageHolder>()
        val fileStorageManager = scope.get<FileStorageManager>()
        return AppUpdateViewModel(
            application = application,
            customDownloadManager = storageHolder,
            fileStorageManager = fileStorageManager,
            eventSubscribeManager = scope.get<EventBus>(),
        )
    }
}
