/*
 * Carries key, label and value strings and a subscribe flag from one JSON object; each is null
 * when its key is absent.
 */
package com.evneren.vbnine.server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Subscribed(
    @SerializedName("key")
    val key: String?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("subscribe")
    val subscribe: Boolean?,

    @SerializedName("value")
    val value: String?

) : Serializable
