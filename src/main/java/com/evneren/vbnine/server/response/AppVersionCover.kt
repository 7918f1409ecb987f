/*
 * Carries app version and update metadata parsed by Gson from snake_case JSON keys; every field is
 * nullable, so callers must handle any key the server omits.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppVersionCover(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("current_ver") val currentVer: String?,
    @SerializedName("filename") val filename: String?,
    @SerializedName("force_uninstall_ver") val forceUninstallVer: String?,
    @SerializedName("force_update_ver") val forceUpdateVer: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("latest_apk_link") val latestApkLink: String?,
    @SerializedName("latest_ver") val latestVer: String?,
    @SerializedName("logs") val logData: ArrayList<LogData>?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("updated_at") val updatedAt: String?,
) : Serializable
