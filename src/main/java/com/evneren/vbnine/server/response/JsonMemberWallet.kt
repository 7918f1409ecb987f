/*
 * Wraps the member wallet response's nullable "data" object for Gson.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonMemberWallet(
    @SerializedName("data") val data: MemberWalletCover?,
) : RootResponse()
