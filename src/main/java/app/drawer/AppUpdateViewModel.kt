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

    // The update dialog's inputs and outputs (app.dialog.AppUpdateDialogFragment)
    /** Fetches the new version's APK. */
    val downloader = app.dialog.AppUpdateDownloader()

    /** The installer for each downloaded APK, through the app's file provider. */
    val installIntent: io.reactivex.rxjava3.core.Observable<android.content.Intent>
        get() = downloadedFile.map { apk ->
            val context = getApplication<Application>()
            val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
            android.content.Intent(android.content.Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

    /** The dialog's "BOOLEAN" argument: the download section shows from the start. */
    fun onBooleanArgument(showDownload: Boolean) = downloading.onNext(showDownload)

    fun onAppVersionCover(cover: AppVersionCover) {
        appVersion.onNext(cover)
        cover.logData?.let { logs.onNext(it) }
    }

    /** The status line names one update or several, after the number of change logs. */
    fun onInit(unit: Unit) {
        val count = appVersion.value?.logData?.size ?: 0
        downloadStatus.onNext(if (count > 1) com.evneren.vbnine.R.string.new_updates_available else com.evneren.vbnine.R.string.new_update_available)
        // The dialog enables its Download button while no download runs (downloadCompleted), and
        // none has run yet.
        downloadCompleted.onNext(true)
    }

    /** Starts fetching the APK named by the current version; with no link nothing starts. */
    fun onDownloadClick(unit: Unit) {
        val cover = appVersion.value ?: return
        val url = cover.latestApkLink ?: return
        val dir = fileStorageManager.getAppDir(fileStorageManager.appDirName, true, false)
        downloading.onNext(true)
        downloadCompleted.onNext(false)
        downloadProgress.onNext(0f)
        downloader.start(url, File(dir, cover.filename ?: "update.apk"))
    }

    fun onDownloadEvent(event: app.dialog.DownloadEvent) {
        when (event) {
            is app.dialog.DownloadEvent.Progress -> downloadProgress.onNext(event.fraction)
            is app.dialog.DownloadEvent.Completed -> {
                downloadStatus.onNext(com.evneren.vbnine.R.string.download_completed)
                updateRequired.onNext(true)
                downloadCompleted.onNext(true)
                downloadedFile.onNext(event.file)
            }
            is app.dialog.DownloadEvent.Failed -> {
                downloading.onNext(false)
                downloadCompleted.onNext(true)
                errorMessage.onNext(event.error.message ?: event.error.javaClass.simpleName)
            }
        }
    }

    /** Skipping the update stops any download and closes the dialog. */
    fun onCancelClick(unit: Unit) {
        downloader.cancel()
        StateConsumer(this).accept(Unit)
    }

    fun onCloseClick(unit: Unit) = onCancelClick(unit)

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
