package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * amount is a Double while balance is a String, and status appears both as statusCode and as
 * status text; parse balance before any arithmetic.
 */
data class LatestHistory(

    @b_2("amount")
    val amount: Double?,

    @b_2("balance")
    val balance: String?,

    @b_2("created_at")
    val createdAt: String?,

    @b_2("currency")
    val currency: String?,

    @b_2("data")
    val `data`: String?,

    @b_2("description")
    val description: String?,

    @b_2("id")
    val id: String?,

    @b_2("status_code")
    val statusCode: Int?,

    @b_2("transaction_type")
    val transactionType: String?,

    @b_2("type")
    val type: String?,

    @b_2("user_id")
    val userId: Int?,

    @b_2("wallet")
    val wallet: String?,

    @b_2("history_type")
    val historyType: String?,

    @b_2("status")
    val status: String?,

    ): Serializable
