/*
 * Gson model of a bank option: account number, holder name, image and bank name. Every field is
 * nullable, so a missing JSON key leaves it null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AbBankOptions(
    @SerializedName("bank_account_no")
    val bankAccountNo: String?,
    @SerializedName("bank_holder_name")
    val bankHolderName: String?,
    @SerializedName("bank_image")
    val bankImage: String?,
    @SerializedName("bank_name")
    val bankName: String?,
) : Serializable
