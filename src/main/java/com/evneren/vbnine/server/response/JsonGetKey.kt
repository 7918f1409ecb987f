/*
 * Gson reads the JSON keys "Key1" through "Key5" as nullable strings, and "is_allow_onesignal" as
 * a flag; Serializable lets the whole object be passed as one value.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsonGetKey(
    @SerializedName("Key1")
    val key1: String?,
    @SerializedName("Key2")
    val key2: String?,
    @SerializedName("Key3")
    val key3: String?,
    @SerializedName("Key4")
    val key4: String?,
    @SerializedName("Key5")
    val key5: String?,
    @SerializedName("is_allow_onesignal")
    val isAllowOneSignal: Boolean? = false,
) : Serializable
