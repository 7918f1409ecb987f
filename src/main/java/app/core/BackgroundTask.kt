/*
 * Runs one of several unrelated jobs from the untyped values payload, source and owner, each cast
 * to the types its entry point expects. downloadFile streams a URL into app storage and reports
 * progress to an emitter. sendMessage posts a JSON message with an access token. execute stores an
 * event record and schedules work for it. handleResult either applies a fetched config to a store
 * or opens a realtime config stream connection.
 */
package app.core

import android.util.Log
import api.ApiClient
import async.Promise
import async.PromiseHandler
import async.Promises
import com.linecorp.linesdk.LineApiError
import common.TypedCallback
import config.ConfigException
import config.ConfigListener
import disposable.Disposables
import guard.LockGuard
import installations.InstallationToken
import messaging.MessagingClient
import observable.CreateObservable
import response.ApiResponse
import response.ResponseCode
import scheduling.Scheduler
import store.ConfigContainer
import store.StoreUpdate
import token.AccessToken
import transport.Destination
import transport.EventRecord
import util.JsonUtils
import util.UriUtils
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

// [taskType] selects the branch of [handleResult]; the other three values hold the inputs of each task.
class BackgroundTask(
    val taskType: Int,
    val payload: Any?,
    val source: Any?,
    val owner: Any?,
) : LockGuard.Block, PromiseHandler, MessagingClient.ApiCall {

    /**
     * Progress goes to the emitter as onNext values, followed by onComplete, or by onError on any
     * exception; a disposed emitter receives nothing further.
     */
    fun downloadFile(event: CreateObservable.Emitter) {
        val fileUrl      = payload as String
        val folderName   = source  as String
        val storageHolder = owner  as StorageHolder
        var inputStream: BufferedInputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            // With both flags true, this calls File.delete on the root folder, which removes only
            // a file or an empty directory, and then mkdirs recreates the folder when it is
            // absent.
            storageHolder.storage.getAppDir(storageHolder.storage.appDirName, true, true)
            // With both flags false, this only builds the File for folderName under the root
            // without touching disk; the output stream below writes to this path.
            val directory = storageHolder.storage.getAppDir(
                storageHolder.storage.appDirName + "/" + folderName + "/", false, false
            )
            directory.exists()
            directory.path

            val url         = URL(fileUrl)
            val urlConn     = url.openConnection()
            urlConn.connect()
            val fileLength  = urlConn.contentLength

            inputStream  = BufferedInputStream(url.openStream(), 8192)
            outputStream = FileOutputStream(directory)
            val data         = ByteArray(1024)
            var total: Long  = 0

            var count: Int
            while (inputStream.read(data).also { count = it } != -1) {
                total += count.toLong()
                outputStream.write(data, 0, count)
                // The integer percent is computed first and then scaled: 512 of 2048 bytes gives
                // 100*512/2048 = 25, emitted as 0.25.
                val progress: Float = ((100 * total / fileLength).toFloat()) / 100
                // Once the emitter is disposed, emissions stop, but the loop still reads the rest
                // of the stream.
                if (!event.isDisposed()) {
                    event.observer.onNext(progress)
                }
            }

            outputStream.flush()
            outputStream.close()
            inputStream.close()
            if (!event.isDisposed()) {
                try {
                    event.observer.onComplete()
                } finally {
                    // Placed in finally so the emitter is disposed even when onComplete throws.
                    Disposables.dispose(event)
                }
            }
            return
        } catch (e: Exception) {
            e.message
            if (!event.isDisposed()) {
                // Only the message is passed on, inside a new Throwable, so the observer does not
                // receive the original exception type.
                event.onError(Throwable(e.message))
            }
            return
        } finally {
            // Close errors are swallowed so they cannot replace the result already reported;
            // closing a stream already closed in the try has no effect.
            try { outputStream?.close() } catch (ignored: IOException) {}
            try { inputStream?.close() } catch (ignored: IOException) {}
        }
    }

    /**
     * Builds a body of the form {"to": recipient, "messages": [...]} and posts it to the base URI
     * plus message/v3/send with auth headers from the access token; the response is read by a
     * parser for the status field.
     */
    override fun sendMessage(accessToken: AccessToken): ApiResponse {
        val client     = source as MessagingClient
        val recipient  = payload as String
        val messages   = owner as List<*>
        val apiService = client.api

        val jsonBody = try {
            val body = JSONObject()
            JsonUtils.putString(body, "to", recipient)
            JsonUtils.putArray(body, "messages", messages)
            body.toString()
        } catch (e: JSONException) {
            // A JSON failure is returned as an INTERNAL_ERROR response wrapping LineApiError
            // rather than thrown.
            return ApiResponse.createAsError(ResponseCode.INTERNAL_ERROR, LineApiError(e))
        }

        val uri = UriUtils.buildUri(apiService.baseUri, "message/v3", "send")
        val contextParams = ApiClient.buildAuthHeaders(accessToken)
        val endpoint      = ApiClient.FieldParser("status")

        return apiService.httpClient.postWithJson(uri, contextParams, jsonBody, endpoint)
    }

    override fun execute(): Any? {
        val fcmClient             = payload as Scheduler
        val requestId             = source  as Destination
        val timeTravelApiClient   = owner   as EventRecord

        // The record is persisted for the destination before the work is scheduled, and the method
        // always returns null.
        fcmClient.eventStore.persist(requestId, timeTravelApiClient)

        val fcmsClickHandler = fcmClient.workScheduler
        fcmsClickHandler.schedule(requestId, 1)
        return null
    }

    /**
     * taskType 2 compares two config fetches, and any other value opens the realtime stream
     * connection. Every path returns a Promise: a resolved false, a chained store update, a
     * resolved connection or a rejection.
     */
    override fun handleResult(task: Promise): Any? {
        when (taskType) {
            2 -> {
                val listener    = payload as ConfigListener
                val initialTask = source  as Promise
                val finalTask   = owner   as Promise

                // A failed or empty first fetch leaves nothing to apply, so the result resolves to
                // false.
                return if (!initialTask.isSuccessful() || initialTask.getResult() == null) {
                    Promises.resolved(false)
                } else {
                    val initialToken = initialTask.getResult() as ConfigContainer
                    // A failed final task counts as null, so the update proceeds as if the content
                    // differed.
                    val finalToken   = if (finalTask.isSuccessful()) finalTask.getResult() as ConfigContainer? else null

                    if (finalToken != null && initialToken.content.equals(finalToken.content)) {
                        Promises.resolved(false)
                    } else {
                        val store = listener.store
                        // Three steps run in order: the store call on store.executor, then
                        // StoreUpdate with the first result only if that call succeeds, then the
                        // listener callback on listener.executor.
                        val clearedTask = Promises.call(
                            com.airbnb.lottie.m_2(store, 1, initialToken),
                            store.executor
                        )
                        val addedTask = clearedTask.thenOnSuccess(
                            store.executor,
                            StoreUpdate(store, initialToken)
                        )
                        addedTask.thenContinue(listener.executor, TypedCallback(26, listener))
                    }
                }
            }

            else -> {
                val listenerSetup  = payload as com.google.firebase.remoteconfig.internal.d_2
                val initialTask    = source  as Promise
                val finalTask      = owner   as Promise

                var errorEvent: ConfigException? = null
                var connection: HttpURLConnection? = null

                // Token failure is checked before ID failure, so when both fail only the token
                // error is reported.
                if (!initialTask.isSuccessful()) {
                    val cause = initialTask.getException()
                    errorEvent = ConfigException(
                        "Firebase Installations failed to get installation auth token for config update listener connection.",
                        cause
                    )
                } else if (!finalTask.isSuccessful()) {
                    val cause = finalTask.getException()
                    errorEvent = ConfigException(
                        "Firebase Installations failed to get installation ID for config update listener connection.",
                        cause
                    )
                } else {
                    try {
                        var url: URL? = null
                        try {
                            val namespace = listenerSetup.l
                            val app = listenerSetup.h
                            app.ensureActive()
                            // Group 1 of the pattern match on the application ID fills the first
                            // %s; with no match, null is passed and formats as the text null.
                            val matcher = com.google.firebase.remoteconfig.internal.d_2.q.matcher(app.options.applicationId)
                            url = URL(
                                String.format(
                                    "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations",
                                    if (matcher.matches()) matcher.group(1) else null,
                                    namespace
                                )
                            )
                        } catch (e: MalformedURLException) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed")
                        }

                        // An IOException from openConnection lands in the outer catch below and
                        // becomes a ConfigException.
                        connection = url!!.openConnection() as HttpURLConnection
                        val authToken  = (initialTask.getResult() as InstallationToken).getToken()

                        // The connection is passed along with the installation ID from finalTask
                        // and the auth token from initialTask.
                        listenerSetup.h(
                            connection,
                            finalTask.getResult() as String,
                            authToken
                        )
                    } catch (e: IOException) {
                        errorEvent = ConfigException("Failed to open HTTP stream connection", e)
                    }
                }

                // Any error recorded above rejects the promise; otherwise it resolves with the
                // opened connection.
                return if (errorEvent != null) {
                    Promises.rejected(errorEvent)
                } else {
                    Promises.resolved(connection)
                }
            }
        }
    }
}
