/*
 * Describes one checkbox choice as a label string and a value string, both nullable.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckboxOption(
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: String?
) : Serializable
