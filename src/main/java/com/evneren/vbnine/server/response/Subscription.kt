/*
 * Maps the same four JSON keys as Subscribed, so one JSON object can be read into either type.
 */
package com.evneren.vbnine.server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Subscription(
    @SerializedName("key")
    val key: String?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("subscribe")
    val subscribe: Boolean?,

    @SerializedName("value")
    val value: String?

) : Serializable
