/*
 * Holds the nullable "normal" string from the config's protocols object.
 */
package com.evneren.vbnine.server.remote_config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Protocols(
    @SerializedName("normal")
    val normal: String?,
) : Serializable
