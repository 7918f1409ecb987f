/*
 * Pairs a deposit Template with a signature string from JSON, and Gson leaves missing fields null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DepositMasterDataCover(

    @field:SerializedName("template")
    val template: Template?,

    @field:SerializedName("signature")
    val signature: String?

) : Serializable
