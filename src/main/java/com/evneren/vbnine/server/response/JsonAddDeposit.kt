/*
 * Deposit reply: the RootResponse fields plus an AddDepositCover under data, which is null when
 * absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonAddDeposit(
    @field:SerializedName("data") val data: AddDepositCover?,

) : RootResponse()
