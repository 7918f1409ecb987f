package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * All properties are nullable. Serializing this object works only if the runtime values held in
 * the Any? properties and lists are themselves Serializable.
 */
data class ExtraOption(
    @field:b_2("allow_input_bank")
    val allowInputBank: Boolean?,
    @field:b_2("bank_acc_no")
    val bankAccNo: Any?,
    @field:b_2("bank_holder_name")
    val bankHolderName: Any?,
    @field:b_2("bank_name")
    val bankName: Any?,
    @field:b_2("bank_support")
    val bankSupport: ArrayList<Any?>?,
    @field:b_2("crypto_type")
    val cryptoType: Any?,
    @field:b_2("deposit_to")
    val depositTo: String?,
    @field:b_2("gateway_service")
    val gatewayService: Any?,
    @field:b_2("payment_gateway_pay_method")
    val paymentGatewayPayMethod: ArrayList<Any?>?,
    @field:b_2("payment_gateway_transaction_type")
    val paymentGatewayTransactionType: ArrayList<Any?>?
) : Serializable
