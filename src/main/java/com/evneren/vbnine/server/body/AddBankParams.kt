/*
 * Holds the fields of an add-bank request as a JSON body, each property mapped by its annotation
 * to a snake_case key.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Kotlin property language is sent under the key lang, and every field starts as null.
 */
data class AddBankParams(
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("lang") var language: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("bank_acc_no") var bankAccNo: String? = null,
    @SerializedName("payment_type") var paymentType: String? = null,
    @SerializedName("crypto_memo") var cryptoMemo: String? = null,
    @SerializedName("crypto_qr_image") var cryptoQrImage: String? = null,
    @SerializedName("signature") var signature: String? = null
) : Serializable
