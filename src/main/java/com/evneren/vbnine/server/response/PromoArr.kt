package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Every property is nullable, so any field may be null for callers. Time values use mixed types
 * (Int, Long and String), so keep each type as declared rather than converting between them.
 */
data class PromoArr(
    @b_2("content") val content: String?,
    @b_2("countdown") val countdown: Int?,
    @b_2("end_date") val endDate: String?,
    @b_2("ended_time") val endedTime: Int?,
    @b_2("filter_types") val filterTypes: ArrayList<String>?,
    @b_2("id") val id: Int?,
    @b_2("image") val image: PromotionImage?,
    @b_2("name") val name: String?,
    @b_2("promo_content_type") val promoContentType: ArrayList<String>?,
    @b_2("promotion_id") val promotionId: Int?,
    @b_2("promotion_code") val promotionCode: String?,
    @b_2("remaining_time") val remainingTime: String?,
    @b_2("start_date") val startDate: String?,
    @b_2("sub_content") val subContent: String?,
    @b_2("subject_ids") val subjectIds: ArrayList<String>?,
    @b_2("subject_type") val subjectType: String?,
    @b_2("user_rank_ids") val userRankIds: String?,
    @b_2("apply_button") val applyButton: Boolean?,
    @b_2("label") val label: ArrayList<String>?,
    @b_2("end_time") val endTime: Long?,
) : Serializable
