/*
 * Gson reads the log and ver strings; Serializable lets the object be Java-serialized.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LogData(

    @SerializedName("log")
    val log: String?,

    @SerializedName("ver")
    val ver: String?,

    ): Serializable
