package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Every field is nullable, so any may be absent. currencies and inactiveCurrencies are single
 * strings rather than lists, and id is an Int.
 */
data class PaymentGateway(

    @b_2("api_provider")
    val apiProvider: String?,

    @b_2("created_at")
    val createdAt: String?,

    @b_2("currencies")
    val currencies: String?,

    @b_2("gateway_code")
    val gatewayCode: String?,

    @b_2("id")
    val id: Int?,

    @b_2("image")
    val image: String?,

    @b_2("inactive_currencies")
    val inactiveCurrencies: String?,

    @b_2("last_modified_by")
    val lastModifiedBy: Int?,

    @b_2("name")
    val name: String?,

    @b_2("status")
    val status: String?,

    @b_2("type")
    val type: String?,

    @b_2("updated_at")
    val updatedAt: String?,

    ): Serializable
