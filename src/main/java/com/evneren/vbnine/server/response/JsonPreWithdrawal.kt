/*
 * Gson reads the "data" key into data, leaving it null when absent or null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonPreWithdrawal(
    @field:SerializedName("data") val data:
    PreWithdrawCover?
) : RootResponse()
