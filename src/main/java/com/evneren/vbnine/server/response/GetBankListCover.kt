package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Element classes must also be Serializable, or serializing this object throws.
 */
data class GetBankListCover(
    @b_2("bank_holder_name")
    val bankHolderName: String?,
    @b_2("banks")
    val banks: ArrayList<Bank>?,
    @b_2("crypto_conversion_data")
    val cryptoConversionData: ArrayList<CryptoConversionData>?,
    @b_2("payment_type")
    val paymentType: ArrayList<PaymentType>?,
) : Serializable
