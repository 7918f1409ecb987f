/*
 * Holds one promo entry from a server response, filled by Gson from the JSON keys named in the
 * SerializedName annotations.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The field: target puts each annotation on the backing field that Gson reads, and every property
 * is nullable because keys missing from the JSON stay null. Properties typed Any? hold whatever
 * Gson builds, such as Double for numbers or maps for objects. Java serialization of a Promo only
 * succeeds if the image and those values are Serializable too.
 */
data class Promo(

    @field:SerializedName("bonus_type") val bonusType: String?,
    @field:SerializedName("content") val content: String?,
    @field:SerializedName("daily_max") val dailyMax: Int?,
    @field:SerializedName("display_frequency") val displayFrequency: List<Any?>?,
    @field:SerializedName("display_type") val displayType: String?,
    @field:SerializedName("happyhour") val happyhour: Int?,
    @field:SerializedName("happyhour_time") val happyhourTime: Any?,
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("image") val image: PromoImage?,
    @field:SerializedName("max_per_member") val maxPerMember: Int?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("number_of_term") val numberOfTerm: Any?,
    @field:SerializedName("promo_content_id") val promoContentId: Int?,
    @field:SerializedName("promo_name") val promoName: String?,
    @field:SerializedName("recurring_type") val recurringType: String?,
    @field:SerializedName("subject_ids") val subjectIds: ArrayList<String?>?,
    @field:SerializedName("subject_type") val subjectType: String?,
    @field:SerializedName("user_rank_ids") val userRankIds: ArrayList<String?>?,
    @field:SerializedName("verification_type") val verificationType: String?,
    @field:SerializedName("wallets") val wallets: ArrayList<String?>?,

    ) : Serializable
