package app.drawer

import android.app.Application
import app.core.EventBus
import app.core.FileStorageManager
import app.core.StorageHolder
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.AppVersionCover
import com.evneren.vbnine.server.response.LogData
import java.io.File

class AppUpdateViewModel(
    application: Application,
    val customDownloadManager: StorageHolder,
    val fileStorageManager: FileStorageManager,
    val eventSubscribeManager: EventBus,
) : BaseViewModel(application) {

    /**
     * Downloads start idle with zero progress and no update required.
     */
    val downloading = SubjectFactory.relayOf(false)
    val appVersion = SubjectFactory.relay<AppVersionCover>()
    val logs = SubjectFactory.relay<ArrayList<LogData>>()
    val downloadStatus = SubjectFactory.relay<Int>()
    val updateRequired = SubjectFactory.relayOf(false)
    val downloadCompleted = SubjectFactory.relayOf(false)
    val downloadProgress = SubjectFactory.relayOf(0f)
    /**
     * This is a channel, so the downloaded file arrives as a one-off event. DownloadCompleteTask
     * sends it after confirming the directory exists.
     */
    val downloadedFile = SubjectFactory.channel<File>()

    /** Closes the update dialog (the update was skipped). */
    val finishEvent = SubjectFactory.channel<Unit>()
}
