package com.evneren.vbnine.server.remote_config

import com.evneren.vbnine.server.retrofit.RetrofitClient
import com.google.firebase.remoteconfig.internal.b_2
import com.google.gson.Gson
import fa.f_2
import java.util.HashMap
import java.util.concurrent.Executor
import n7.o_2
import na.p_2
import app.dialog2.m_2
import tb.d_2
import tb.k_2
import z8.i_2
import z8.l_2

/**
 * Fetches the Firebase Remote Config, hands the parsed result to RetrofitClient, then invokes the
 * caller's callback.
 */
object RemoteConfigHelper {

    /**
     * The callback runs once the fetch finishes, whether or not a usable config arrived.
     */
    fun setupFirebaseAppConfig(callback: () -> Unit) {
        val builder = tb.i_2.a_2()
        builder.b = 0L
        builder.a = 10L
        val configSettings = tb.i_2(builder)
        val mFirebaseRemoteConfig = f_2.c().b(
            k_2::class.java,
        ).b()
        // Apply the settings, then fetch the remote config
        val executor: Executor = mFirebaseRemoteConfig.b
        l_2.c(com.google.firebase.messaging.i_2(mFirebaseRemoteConfig, 1, configSettings), executor)
        val fetchHandler = mFirebaseRemoteConfig.e
        val fetchMetadata = fetchHandler.g
        // Falls back to b_2.i when no minimum fetch interval has been stored.
        val minimumFetchInterval = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds", b_2.i)
        // Copied into a new map so that adding the fetch-type header leaves fetchHandler.h
        // unchanged.
        val headers = HashMap(fetchHandler.h)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        fetchHandler.e.b()
            .h(fetchHandler.c, ub.f_2(fetchHandler, minimumFetchInterval, headers))
            .o(p_2.INSTANCE, o_2(5))
            .o(executor, m_2(27, mFirebaseRemoteConfig))
            .b { task ->
                onConfigFetchComplete(
                    mFirebaseRemoteConfig,
                    callback,
                    task
                )
            }.e { exception ->
                onConfigFetchFailed(callback, exception)
            }
    }

    private fun onConfigFetchComplete(
        mFirebaseRemoteConfig: d_2,
        callback: () -> Unit,
        task: i_2<*>,
    ) {
        if (task.n()) {
            // An empty config string skips parsing and goes straight to the callback below.
            if (mFirebaseRemoteConfig.a().isNotEmpty()) {
                val appConfig = mFirebaseRemoteConfig.a()
                try {
                    // Gson leaves fields that are absent from the JSON as null, so every model
                    // field is nullable.
                    val remoteConfigModel = Gson().fromJson(
                        appConfig,
                        RemoteConfigModel::class.java
                    )
                    // The endpoint is set before the callback runs, so the caller already sees the
                    // new config; the return stops the callback below from running again.
                    RetrofitClient.setApiEndPoint(remoteConfigModel)
                    callback.invoke()
                    return
                } catch (e: Exception) {
                    // A config that cannot be parsed falls through to the callback below
                    e.message
                }
            }
        }
        // Reached whenever no parsed config was applied, so the caller carries on either way.
        callback.invoke()
    }

    private fun onConfigFetchFailed(
        callback: () -> Unit,
        e: Exception,
    ) {
        // A failed fetch still invokes the callback, and the exception is not passed on.
        callback.invoke()
    }
}
