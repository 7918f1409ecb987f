/*
 * Holds one JSON object decoded by Gson, binding each key to a property through SerializedName,
 * and is Serializable so instances can be written with Java serialization.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is nullable, so an absent key leaves null; the Any? fields and list elements take
 * whatever JSON type arrives, which Gson yields as String, Double, Boolean, list or map, so
 * readers must check types before casting.
 */
data class ExtraOption(
    @field:SerializedName("allow_input_bank")
    val allowInputBank: Boolean?,
    @field:SerializedName("bank_acc_no")
    val bankAccNo: Any?,
    @field:SerializedName("bank_holder_name")
    val bankHolderName: Any?,
    @field:SerializedName("bank_name")
    val bankName: Any?,
    @field:SerializedName("bank_support")
    val bankSupport: ArrayList<Any?>?,
    @field:SerializedName("crypto_type")
    val cryptoType: Any?,
    @field:SerializedName("deposit_to")
    val depositTo: String?,
    @field:SerializedName("gateway_service")
    val gatewayService: Any?,
    @field:SerializedName("payment_gateway_pay_method")
    val paymentGatewayPayMethod: ArrayList<Any?>?,
    @field:SerializedName("payment_gateway_transaction_type")
    val paymentGatewayTransactionType: ArrayList<Any?>?
) : Serializable
