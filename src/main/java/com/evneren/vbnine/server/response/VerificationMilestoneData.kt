/*
 * Milestone entry with numeric value and total plus key and label; lacking defaults, missing keys
 * arrive null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerificationMilestoneData(
    @SerializedName("value")
    val value: Double?,
    @SerializedName("total")
    val total: Double?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("label")
    val label: String?
) : Serializable
