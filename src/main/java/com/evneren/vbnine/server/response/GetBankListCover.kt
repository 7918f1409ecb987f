/*
 * Gson fills the holder name and three lists from the annotated JSON keys.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializing an instance also requires the list element types to be Serializable.
 */
data class GetBankListCover(
    @SerializedName("bank_holder_name")
    val bankHolderName: String?,
    @SerializedName("banks")
    val banks: ArrayList<Bank>?,
    @SerializedName("crypto_conversion_data")
    val cryptoConversionData: ArrayList<CryptoConversionData>?,
    @SerializedName("payment_type")
    val paymentType: ArrayList<PaymentType>?,
) : Serializable
