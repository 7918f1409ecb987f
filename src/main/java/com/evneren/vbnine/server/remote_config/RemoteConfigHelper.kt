/*
 * Fetches the Firebase remote config, parses its app_config JSON into a RemoteConfigModel, hands
 * that to RetrofitClient, and then runs the caller's callback. setupFirebaseAppConfig applies the
 * fetch settings and starts fetchAndActivate. Its complete and failure listeners both call through
 * a guard, so the callback runs at most once. It runs whether the fetch succeeds, fails, returns
 * an empty value or returns JSON that cannot be parsed.
 */
package com.evneren.vbnine.server.remote_config

import com.evneren.vbnine.server.retrofit.RetrofitClient
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

object RemoteConfigHelper {

    /** The remote config value that holds the app's settings as JSON (a RemoteConfigModel). */
    const val CONFIG_KEY = "app_config"

    fun setupFirebaseAppConfig(callback: () -> Unit) {
        val builder = FirebaseRemoteConfigSettings.Builder()
        // An interval of zero lets every fetch go to the server instead of being served from
        // values fetched earlier.
        builder.minimumFetchIntervalInSeconds = 0L
        builder.fetchTimeoutInSeconds = 10L
        val configSettings = builder.build()
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Shared by both listeners: it is set before the callback runs, so a second call through
        // invokeOnce does nothing.
        var invoked = false
        val invokeOnce: () -> Unit = {
            if (!invoked) {
                invoked = true
                callback.invoke()
            }
        }
        // Apply the settings, then fetch and activate the remote config
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // A failed fetch reaches both listeners: the complete listener sees an unsuccessful task
        // and the failure listener sees the exception; the guard keeps the callback to one run.
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                onConfigFetchComplete(
                    mFirebaseRemoteConfig,
                    invokeOnce,
                    task
                )
            }.addOnFailureListener { exception ->
                onConfigFetchFailed(invokeOnce, exception)
            }
    }

    fun onConfigFetchComplete(
        mFirebaseRemoteConfig: FirebaseRemoteConfig,
        callback: () -> Unit,
        task: Task<*>,
    ) {
        if (task.isSuccessful) {
            // When the key is missing the value is empty, so parsing is skipped and only the final
            // callback runs.
            if (mFirebaseRemoteConfig.getString(CONFIG_KEY).isNotEmpty()) {
                val appConfig = mFirebaseRemoteConfig.getString(CONFIG_KEY)
                try {
                    val remoteConfigModel = Gson().fromJson(
                        appConfig,
                        RemoteConfigModel::class.java
                    )
                    // The endpoint is set before the callback so that code run from the callback
                    // sees the new values.
                    RetrofitClient.setApiEndPoint(remoteConfigModel)
                    callback.invoke()
                    return
                } catch (e: Exception) {
                    // A config that cannot be parsed falls through to the callback below
                    e.message
                }
            }
        }
        // Reached on an unsuccessful task, an empty value or a parse error; RetrofitClient is left
        // without a call to setApiEndPoint.
        callback.invoke()
    }

    private fun onConfigFetchFailed(
        callback: () -> Unit,
        e: Exception,
    ) {
        // The exception is ignored; only the guarded callback runs.
        callback.invoke()
    }
}
