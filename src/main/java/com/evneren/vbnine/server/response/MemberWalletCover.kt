/*
 * Wraps the wallet_balance JSON array as a nullable list of WalletBalance entries.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class MemberWalletCover(
    @SerializedName("wallet_balance") val walletBalance: ArrayList<WalletBalance>?,
) : Serializable
