/*
 * Serves AppUpdateViewModel twice: accept emits retryEvent and publishes a SKIP_UPDATE event; run
 * marks the download completed and emits the downloaded file.
 */
package app.drawer

import com.evneren.vbnine.R
import app.core.ActionIntent
import app.core.EventType
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Action as ErrorConsumer
import java.io.File

internal class DownloadCompleteTask(private val viewModel: AppUpdateViewModel) : Consumer<Unit>, ErrorConsumer {
    override fun accept(unit: Unit) {
        viewModel.retryEvent.accept(Unit)
        viewModel.eventSubscribeManager.publish(ActionIntent(EventType.SKIP_UPDATE))
    }

    override fun run() {
        viewModel.downloadStatus.accept(R.string.download_completed)
        val manager = viewModel.fileStorageManager
        val file = manager.getAppDir(
            manager.getAppDirName,
            isCache = false,
            isCreate = false,
        )
        // Only the directory's existence is checked; if it is missing, a file_not_found toast
        // replaces updateRequired and the File built from its path plus appVersion's filename.
        if (!file.exists()) viewModel.toastId.accept(R.string.file_not_found)
        else {
            viewModel.updateRequired.accept(true)
            viewModel.downloadedFile.accept(File("${file.path}${File.separator}${viewModel.appVersion.value?.filename}"))
        }
    }
}
