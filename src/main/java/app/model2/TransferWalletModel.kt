/*
 * Serializable selected wallet id and wallet balances, defaulting to empty rather than null.
 */
package app.model2

import com.evneren.vbnine.server.response.TransferWalletBalance
import java.io.Serializable
import java.util.ArrayList

data class TransferWalletModel(
    val selectedWalletId: String? = "",
    val walletList: ArrayList<TransferWalletBalance>? = arrayListOf()
) : Serializable
