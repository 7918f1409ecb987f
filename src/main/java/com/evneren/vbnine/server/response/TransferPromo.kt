/*
 * Describes one promotion as Gson builds it from JSON, including a nested image object, string
 * lists of subject, rank and wallet identifiers, and several loosely typed fields. Java
 * serialization of an instance succeeds only if the image object's class and the runtime values
 * held in the Any fields are serializable too.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields typed Any or ArrayList<Any> hold whatever type Gson picks for the JSON value. Numbers
 * become Double, so a campaign_id of 7 arrives as 7.0, and JSON objects become maps.
 */
data class TransferPromo(
    @SerializedName("bonus_type")
    val bonusType: String?,
    @SerializedName("campaign_id")
    val campaignId: Any?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("daily_max")
    val dailyMax: Int?,
    @SerializedName("display_frequency")
    val displayFrequency: ArrayList<Any>?,
    @SerializedName("display_type")
    val displayType: String?,
    @SerializedName("happyhour")
    val happyHour: Int?,
    @SerializedName("happyhour_time")
    val happyHourTime: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image")
    val image: TransferPromoImage?,
    @SerializedName("max_per_member")
    val maxPerMember: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("number_of_term")
    val numberOfTerm: Any?,
    @SerializedName("promo_content_id")
    val promoContentId: Any?,
    @SerializedName("promo_name")
    val promoName: String?,
    @SerializedName("recurring_type")
    val recurringType: String?,
    @SerializedName("subject_ids")
    val subjectIds: ArrayList<String>?,
    @SerializedName("subject_type")
    val subjectType: String?,
    @SerializedName("type")
    val type: Any?,
    @SerializedName("user_rank_ids")
    val userRankIds: ArrayList<String>?,
    @SerializedName("verification_type")
    val verificationType: String?,
    @SerializedName("wallets")
    val wallets: ArrayList<String>?
):Serializable
