/*
 * Sends one promotion id, as a string, under the JSON key promotion_id.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApplyPromotionParam(
    @SerializedName("promotion_id") var promotionId: String? = null
) : Serializable
