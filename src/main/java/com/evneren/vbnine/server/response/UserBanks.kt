/*
 * Holds one payout account of a user, bank or crypto, as Gson maps it from snake_case JSON keys.
 * Serializable lets the whole object go through Java serialization.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so absent keys stay null. The crypto fields and
 * remark are typed Any?, so Gson picks their runtime type from the JSON value, and callers must
 * check it before use.
 */
data class UserBanks(

    @SerializedName("bank_acc_no")
    val bankAccNo: String? = null,

    @SerializedName("bank_holder_name")
    val bankHolderName: String? = null,

    @SerializedName("bank_name")
    val bankName: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("crypto_conversion_id")
    val cryptoConversionId: Any? = null,


    @SerializedName("crypto_memo")
    val cryptoMemo: Any? = null,


    @SerializedName("crypto_qr_image")
    val cryptoQrImage: Any? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("remark")
    val remark: Any? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null

): Serializable
