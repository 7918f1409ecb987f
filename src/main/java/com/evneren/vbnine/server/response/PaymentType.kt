/*
 * Holds a payment type's id and label, both null when absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class PaymentType(

    @SerializedName("id")
    val id: String? = null,
    @SerializedName("label")
    val label: String? = null


): Serializable
