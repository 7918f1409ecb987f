package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * One bank account option from the server; any of its fields may be null.
 */
data class AbBankOptions(
    @b_2("bank_account_no")
    val bankAccountNo: String?,
    @b_2("bank_holder_name")
    val bankHolderName: String?,
    @b_2("bank_image")
    val bankImage: String?,
    @b_2("bank_name")
    val bankName: String?,
) : Serializable
