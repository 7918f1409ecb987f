package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Every property may be null. Java serialization of this also needs LogData to be Serializable,
 * because logData holds a list of them.
 */
data class AppVersionCover(
    @b_2("created_at") val createdAt: String?,
    @b_2("currency") val currency: String?,
    @b_2("current_ver") val currentVer: String?,
    @b_2("filename") val filename: String?,
    @b_2("force_uninstall_ver") val forceUninstallVer: String?,
    @b_2("force_update_ver") val forceUpdateVer: String?,
    @b_2("id") val id: Int?,
    @b_2("latest_apk_link") val latestApkLink: String?,
    @b_2("latest_ver") val latestVer: String?,
    @b_2("logs") val logData: ArrayList<LogData>?,
    @b_2("platform") val platform: String?,
    @b_2("updated_at") val updatedAt: String?,
) : Serializable
