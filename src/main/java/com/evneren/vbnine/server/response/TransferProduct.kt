/*
 * Groups a list of wallet balance entries under one game_type value, for Gson to fill from a JSON
 * object.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferProduct (

    @SerializedName("game_type")
    val gameType : String? = null,

    @SerializedName("list")
    val list : ArrayList<TransferWalletBalance>? = null

):Serializable
