package app.dialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** What the update download reports: its progress, the finished file, or the failure. */
sealed class DownloadEvent {
    /** [fraction] of the file received, 0 to 1. */
    class Progress(val fraction: Float) : DownloadEvent()
    class Completed(val file: File) : DownloadEvent()
    class Failed(val error: Throwable) : DownloadEvent()
}

/**
 * Downloads the new app version into a file off the main thread and reports on [events], on the
 * main thread. One download runs at a time.
 */
class AppUpdateDownloader(private val client: OkHttpClient = OkHttpClient()) {

    val events: PublishSubject<DownloadEvent> = PublishSubject.create()

    private var running: Disposable? = null

    fun start(url: String, target: File) {
        if (running?.isDisposed == false) return
        running = download(url, target)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ events.onNext(it) }, { events.onNext(DownloadEvent.Failed(it)) })
    }

    fun cancel() {
        running?.dispose()
    }

    private fun download(url: String, target: File): Observable<DownloadEvent> = Observable.create { emitter ->
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
            val total = body.contentLength()
            target.parentFile?.mkdirs()
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var received = 0L
                    var lastReported = -1
                    while (!emitter.isDisposed) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        received += read
                        // Progress goes out once per percent, when the size is known.
                        val percent = if (total > 0) (received * 100 / total).toInt() else -1
                        if (percent > lastReported) {
                            lastReported = percent
                            emitter.onNext(DownloadEvent.Progress(percent / 100f))
                        }
                    }
                }
            }
        }
        if (!emitter.isDisposed) {
            emitter.onNext(DownloadEvent.Completed(target))
            emitter.onComplete()
        }
    }
}
