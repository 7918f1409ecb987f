/*
 * Holds one label and value pair of strings read from JSON; either may be null.
 */
package com.evneren.vbnine.server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TextWithOptionOption(
    @SerializedName("label")
    val label: String?,

    @SerializedName("value")
    val value: String?
) : Serializable
