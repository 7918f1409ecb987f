/*
 * Holds one promotion parsed by Gson, each constructor property bound to a snake_case JSON key
 * through its SerializedName. Every property is nullable, so a missing or null key leaves it null
 * instead of failing the parse. Lists are ArrayList, itself Serializable, so Java serialization
 * works if the image type is also Serializable.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The title getter has no backing field, so Gson ignores it, and it stays out of equals, hashCode
 * and copy.
 */
data class PromoArr(
    @SerializedName("content") val content: String?,
    @SerializedName("countdown") val countdown: Int?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("ended_time") val endedTime: Int?,
    @SerializedName("filter_types") val filterTypes: ArrayList<String>?,
    @SerializedName("id") val id: Int?,
    @SerializedName("image") val image: PromotionImage?,
    @SerializedName("name") val name: String?,
    @SerializedName("promo_content_type") val promoContentType: ArrayList<String>?,
    @SerializedName("promotion_id") val promotionId: Int?,
    @SerializedName("promotion_code") val promotionCode: String?,
    @SerializedName("remaining_time") val remainingTime: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("sub_content") val subContent: String?,
    @SerializedName("subject_ids") val subjectIds: ArrayList<String>?,
    @SerializedName("subject_type") val subjectType: String?,
    @SerializedName("user_rank_ids") val userRankIds: String?,
    @SerializedName("apply_button") val applyButton: Boolean?,
    @SerializedName("label") val label: ArrayList<String>?,
    @SerializedName("end_time") val endTime: Long?,
) : Serializable {
    /** The promotion's title, as the promotion dialog shows it: its name. */
    val title: String? get() = name
}
