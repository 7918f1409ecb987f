/*
 * Holds one referral bonus record from a JSON response, with Gson filling each property from the
 * snake_case key named in its annotation. Every property is nullable, so a key the response leaves
 * out just stays null instead of breaking the parse.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so an instance can go through Java serialization, which works because
 * every property is a String or Int. Dates such as createdAt and expiredDate stay as the raw
 * server strings, unparsed.
 */
data class ReferralBonusRecordsData(
        @SerializedName("admin_remark")
        val adminRemark: String?,
        @SerializedName("commission")
        val commission: Int?,
        @SerializedName("commission_status")
        val commissionStatus: String?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("expired_date")
        val expiredDate: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("last_modified_by")
        val lastModifiedBy: Int?,
        @SerializedName("person_entitled")
        val personEntitled: String?,
        @SerializedName("processed_at")
        val processedAt: String?,
        @SerializedName("processed_by")
        val processedBy: Int?,
        @SerializedName("ref_id")
        val refId: Int?,
        @SerializedName("referral_programme_id")
        val referralProgrammeId: Int?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("target_deposit")
        val targetDeposit: Int?,
        @SerializedName("total_deposit")
        val totalDeposit: Int?,
        @SerializedName("updated_at")
        val updatedAt: String?,
        @SerializedName("user_id")
        val userId: Int?,
        @SerializedName("username")
        val username: String?
) : Serializable
