/*
 * Runs Retrofit Rx calls off the main thread and turns every failure into an ErrorInfo for the
 * caller. callApi subscribes on the IO scheduler, delivers results on the Android main thread, and
 * sends each throwable through process. process maps HTTP, timeout, network and other errors to a
 * message or string resource id, parsing the HTTP error body as JSON. A 401 with a stored user
 * cover, or any 503, navigates away instead, and the error callback is then not called.
 */
package com.evneren.vbnine.server.retrofit

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.ErrorInfo
import com.evneren.vbnine.server.response.ErrorResponse
import com.evneren.vbnine.server.response.RootResponse
import com.google.gson.Gson
import app.core.SessionManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.internal.readBomAsCharset
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.text.Charsets

class RetrofitConfig(private val context: Context, private val userinfo: SessionManager) {
    fun <T> callApi(
        observable: Observable<T>,
        onSuccess: (T) -> Unit,
        onError: (ErrorInfo) -> Unit,
    ): Disposable {

        // Both callbacks run on the main thread; the caller must keep the returned Disposable and
        // dispose it, for instance by adding it to a DisposeBag.
        return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                onSuccess,
                { throwable -> process(throwable, onError) },
            )
    }


    private fun process(error: Throwable, function: (ErrorInfo) -> Unit) {

        Log.wtf("okhttp", error.message)

        val errorInfo: ErrorInfo = when (error) {
            is HttpException -> {
                // The body is read once into a string, and use closes its source; both parse
                // attempts below reuse that string.
                val errorBody = error.response()?.errorBody()
                val errorBodyResponse = errorBody?.source()?.use { bufferedSource ->
                    val contentType = errorBody.contentType()
                    val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                    // A byte order mark at the start of the body overrides the content type's
                    // charset, which itself falls back to UTF-8.
                    bufferedSource.readString(bufferedSource.readBomAsCharset(charset))
                }
                val userCover = userinfo.userCover


                // A 401 counts as an expired session only when a user cover is stored; otherwise
                // it falls through and is handled like any other error. Both redirects return
                // early, so onError is skipped.
                if (userCover != null && error.response()?.code() == 401) {
                    sessionExpired()
                    return
                } else if (error.response()?.code() == 503) {
                    showAppMaintenance()
                    return
                } else if (errorBody == null) {
                    ErrorInfo(
                        errorMessageId = R.string.unexpected_error,
                        code = error.response()?.code(),
                    )
                } else {

                    // Tries the ErrorResponse shape first; any exception, including one from
                    // reading fields of the parsed result, falls to the RootResponse shape and
                    // then to the generic message.
                    try {
                        val mainGson = Gson()
                        val result = mainGson.fromJson(
                            errorBodyResponse,
                            ErrorResponse::class.java,
                        )

                        ErrorInfo(
                            errorMessage = result.message,
                            code = error.response()?.code(),
                            error = result.error,
                        )
                    } catch (e: Exception) {
                        // An empty body cannot hold either JSON shape, so the generic message is
                        // paired with the HTTP status.
                        if (null == errorBodyResponse || errorBodyResponse.isEmpty()) {
                            val throwing = error.response()?.code()
                            ErrorInfo(
                                errorMessageId = R.string.unexpected_error,
                                code = throwing,
                            )
                        } else {
                            try {
                                val mainGsonR = Gson()
                                val resultR = mainGsonR.fromJson(
                                    errorBodyResponse,
                                    RootResponse::class.java,
                                )
                                ErrorInfo(
                                    errorMessage = resultR.message,
                                    code = error.response()?.code(),
                                )
                            } catch (e: Exception) {
                                val throwing = error.response()?.code()
                                ErrorInfo(
                                    errorMessageId = R.string.unexpected_error,
                                    code = throwing,
                                )
                            }
                        }
                    }
                }
            }

            is SocketTimeoutException -> {
                // This branch must come before IOException, because a socket timeout is also an
                // IOException and would otherwise be reported as a network error with code 502.
                val fallbackMessage = R.string.timeout_error

                ErrorInfo(
                    errorMessageId = fallbackMessage,
                    code = 0,
                )
            }

            is IOException -> ErrorInfo(
                errorMessageId = R.string.network_error,
                code = 502,
            )

            is NullPointerException -> ErrorInfo(errorMessage = "", code = 0)
            else -> ErrorInfo(
                errorMessageId = R.string.unexpected_error,
                code = 0,
            )
        }

        function(errorInfo)
    }

    private fun sessionExpired() {
        // The session is cleared before the new screen is launched.
        userinfo.clearSession()
        val intent = Intent().setClassName(context, "com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity")
        // Clear Activity
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK removes every
        // screen left in the old task.
        context.startActivity(intent)
        Toast.makeText(
            context,
            context.getString(R.string.session_expired),
            Toast.LENGTH_LONG,
        ).show()
    }

    private fun showAppMaintenance() {
        // Uses the same flags as sessionExpired, but keeps the session and shows no toast.
        val intent = Intent().setClassName(context, "com.evneren.vbnine.module.main.ui.activity.MaintenanceActivity")
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    companion object {
        /** Hands a stream's value to a consumer function written as a Kotlin lambda. */
        fun invokeConsumer(function: (Any?) -> Any?, value: Any?) {
            function(value)
        }
    }
}
