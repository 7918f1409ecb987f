/*
 * Request body with one user_id string that has no default, so each caller must pass a value, null
 * included.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClaimVerificationParam(
    @field:SerializedName("user_id")
    val userId: String?

) : Serializable
