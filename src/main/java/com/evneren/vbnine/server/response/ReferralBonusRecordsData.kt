package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Every field is nullable, so a partial record still builds and readers must null-check each
 * value. Commission and deposit amounts are Int, so they hold whole numbers only. Because the
 * class is Serializable, every field type must stay serializable.
 */
data class ReferralBonusRecordsData(
        @b_2("admin_remark")
        val adminRemark: String?,
        @b_2("commission")
        val commission: Int?,
        @b_2("commission_status")
        val commissionStatus: String?,
        @b_2("created_at")
        val createdAt: String?,
        @b_2("currency")
        val currency: String?,
        @b_2("expired_date")
        val expiredDate: String?,
        @b_2("id")
        val id: Int?,
        @b_2("last_modified_by")
        val lastModifiedBy: Int?,
        @b_2("person_entitled")
        val personEntitled: String?,
        @b_2("processed_at")
        val processedAt: String?,
        @b_2("processed_by")
        val processedBy: Int?,
        @b_2("ref_id")
        val refId: Int?,
        @b_2("referral_programme_id")
        val referralProgrammeId: Int?,
        @b_2("status")
        val status: String?,
        @b_2("target_deposit")
        val targetDeposit: Int?,
        @b_2("total_deposit")
        val totalDeposit: Int?,
        @b_2("updated_at")
        val updatedAt: String?,
        @b_2("user_id")
        val userId: Int?,
        @b_2("username")
        val username: String?
) : Serializable
