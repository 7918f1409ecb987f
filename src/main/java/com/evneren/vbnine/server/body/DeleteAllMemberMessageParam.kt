/*
 * Holds language, currency and signature strings, each written by Gson under its given JSON key.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null.
 */
data class DeleteAllMemberMessageParam(
    @field:SerializedName("lang") var lang: String? = null,
    @field:SerializedName("cur") var cur: String? = null,
    @field:SerializedName("signature") var signature: String? = null
) : Serializable
