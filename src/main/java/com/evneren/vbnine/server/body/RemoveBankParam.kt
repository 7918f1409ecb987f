/*
 * Request body holding an id and a signature.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields are vals without defaults, so callers must supply them at construction.
 */
data class RemoveBankParam(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("signature") val signature: String?,
) : Serializable
