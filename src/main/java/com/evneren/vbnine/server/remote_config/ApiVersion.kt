/*
 * Holds the nullable "normal" string from the config's api_version object.
 */
package com.evneren.vbnine.server.remote_config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiVersion(
    @SerializedName("normal")
    val normal: String?,
) : Serializable
