package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization throws NotSerializableException unless every value held, including whatever
 * the Any? fields and displayFrequency contain at runtime, is itself Serializable. Every property
 * is nullable, so callers must handle null for each.
 */
data class Promo(

    @field:b_2("bonus_type") val bonusType: String?,
    @field:b_2("content") val content: String?,
    @field:b_2("daily_max") val dailyMax: Int?,
    @field:b_2("display_frequency") val displayFrequency: List<Any?>?,
    @field:b_2("display_type") val displayType: String?,
    @field:b_2("happyhour") val happyhour: Int?,
    @field:b_2("happyhour_time") val happyhourTime: Any?,
    @field:b_2("id") val id: Int?,
    @field:b_2("image") val image: PromoImage?,
    @field:b_2("max_per_member") val maxPerMember: Int?,
    @field:b_2("name") val name: String?,
    @field:b_2("number_of_term") val numberOfTerm: Any?,
    @field:b_2("promo_content_id") val promoContentId: Int?,
    @field:b_2("promo_name") val promoName: String?,
    @field:b_2("recurring_type") val recurringType: String?,
    @field:b_2("subject_ids") val subjectIds: ArrayList<String?>?,
    @field:b_2("subject_type") val subjectType: String?,
    @field:b_2("user_rank_ids") val userRankIds: ArrayList<String?>?,
    @field:b_2("verification_type") val verificationType: String?,
    @field:b_2("wallets") val wallets: ArrayList<String?>?,

    ) : Serializable
