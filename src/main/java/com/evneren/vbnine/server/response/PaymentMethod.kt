/*
 * Holds a payment method's id and name, read by Gson from server JSON.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentMethod(

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    ): Serializable
