/*
 * Holds one payment gateway record as Gson reads it from server JSON. Each JSON key is mapped by
 * @SerializedName, and every field is nullable, so a key missing from the payload leaves its field
 * null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Timestamps, currencies and inactiveCurrencies stay raw strings, since nothing here parses them
 * into dates or lists. Being Serializable lets instances go through Java serialization.
 */
data class PaymentGateway(

    @SerializedName("api_provider")
    val apiProvider: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("currencies")
    val currencies: String?,

    @SerializedName("gateway_code")
    val gatewayCode: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("inactive_currencies")
    val inactiveCurrencies: String?,

    @SerializedName("last_modified_by")
    val lastModifiedBy: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("updated_at")
    val updatedAt: String?,

    ): Serializable
