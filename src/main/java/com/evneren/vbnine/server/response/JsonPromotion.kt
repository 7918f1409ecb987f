/*
 * Gson maps the JSON "data" key onto data, which stays null without it.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonPromotion(
    @field:SerializedName("data") val data: PromotionCover?
) : RootResponse()
