/*
 * Serializable transfer state; type defaults to -1, and the list and wallet strings default to
 * empty, not null.
 */
package app.model2

import com.evneren.vbnine.server.response.TransferProduct
import java.io.Serializable
import java.util.ArrayList

data class TransferModel(
    val transferType: Int? = -1,
    val transferProductList: ArrayList<TransferProduct>? = arrayListOf(),
    var selectedCategoryIndex: Int? = 0,
    val selectedWalletId: String? = "",
    val selectedWalletName: String? = "",
) : Serializable
