/*
 * Gson reads the response's "data" object into a nullable WithdrawalDataCover field.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonWithdrawal(

    @SerializedName("data")
    val data: WithdrawalDataCover?,

    ) : RootResponse()
