package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * One bank record from the server. Every field is nullable, so callers must handle missing values.
 * id and userId are numbers, while createdAt and updatedAt stay as raw strings.
 */
data class ActiveBank(
    @b_2("bank_acc_no")
    val bankAccNo: String?,
    @b_2("bank_holder_name")
    val bankHolderName: String?,
    @b_2("bank_name")
    val bankName: String?,
    @b_2("created_at")
    val createdAt: String?,
    @b_2("crypto_conversion_id")
    val cryptoConversionId: String?,
    @b_2("crypto_memo")
    val cryptoMemo: String?,
    @b_2("crypto_qr_image")
    val cryptoQrImage: String?,
    @b_2("currency")
    val currency: String?,
    @b_2("id")
    val id: Int?,
    @b_2("remark")
    val remark: String?,
    @b_2("status")
    val status: String?,
    @b_2("updated_at")
    val updatedAt: String?,
    @b_2("user_id")
    val userId: Int?,
    @b_2("user_encrypted_id ")
    val userEncryptedId: String?,
) : Serializable
