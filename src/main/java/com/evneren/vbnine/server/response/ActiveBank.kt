/*
 * Gson model of a user's bank record: account number, holder and bank name, crypto conversion id,
 * memo and QR image, currency, status, remark and timestamps. Every field is nullable. id and
 * userId map to Int, while created_at and updated_at stay as raw strings.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActiveBank(
    @SerializedName("bank_acc_no")
    val bankAccNo: String?,
    @SerializedName("bank_holder_name")
    val bankHolderName: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("crypto_conversion_id")
    val cryptoConversionId: String?,
    @SerializedName("crypto_memo")
    val cryptoMemo: String?,
    @SerializedName("crypto_qr_image")
    val cryptoQrImage: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("user_encrypted_id ")
    val userEncryptedId: String?,
) : Serializable
