// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer), which no registry here
// serves and which the AppsFlyer SDK calls: this device has no GetApps store, so every connection
// reports that the feature is not supported, and there is never a referrer to read.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String?,
)

class GetAppsReferrerClient private constructor(private val context: Context) {

    fun isReady(): Boolean = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED)
    }

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("Not connected: no GetApps store on this device")

    fun endConnection() {}

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient(context)
    }

    companion object {
        const val FEATURE_NOT_SUPPORTED = 2

        fun newBuilder(context: Context) = Builder(context)
    }
}
