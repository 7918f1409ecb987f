/*
 * Gson maps one history record's snake_case JSON keys, such as created_at and user_id, onto these
 * fields; a missing key leaves its field null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * amount parses as a Double but balance stays a String, and the Int statusCode sits beside a
 * separate String status.
 */
data class LatestHistory(

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("balance")
    val balance: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("data")
    val `data`: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("status_code")
    val statusCode: Int?,

    @SerializedName("transaction_type")
    val transactionType: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("user_id")
    val userId: Int?,

    @SerializedName("wallet")
    val wallet: String?,

    @SerializedName("history_type")
    val historyType: String?,

    @SerializedName("status")
    val status: String?,

    ): Serializable
