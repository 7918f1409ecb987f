/*
 * Serializable Gson model that pairs a nullable balance amount with a nullable wallet string.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithdrawalDataCover(

    @field:SerializedName("balance")
    val balance: Double?,
    @field:SerializedName("wallet")
    val wallet: String?,

) : Serializable
