/*
 * Serializable promotion id, name, more-info image and text, and wallet strings, all defaulting to
 * null.
 */
package app.model2

import java.io.Serializable
import java.util.ArrayList

data class PromotionModel(
    val promotionId: Int? = null,
    val promotionName: String? = null,
    val moreInfoImage: String? = null,
    val moreInfoDescription: String? = null,
    val wallets: ArrayList<String>? = null
) : Serializable
