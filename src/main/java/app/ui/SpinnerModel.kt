package app.ui

import java.io.Serializable
import java.util.ArrayList

/**
 * copy() shares the same spinnerList instance; the default is empty.
 */
data class SpinnerModel(
    val titleId: Int? = null,
    val titleLabel: String? = null,
    val dropDownType: DropDownType? = null,
    val spinnerList: ArrayList<SpinnerModelListData> = arrayListOf(),
    val transferDropDownType: String? = null
) : Serializable

/** A picker opened by a form under its numeric list code (see [dropDownTypeOf]); title is the title's string id. */
fun SpinnerModel(
    titleId: Int? = null,
    title: Int? = null,
    dropDownType: Int,
    items: ArrayList<SpinnerModelListData>? = null,
    spinnerList: ArrayList<SpinnerModelListData>? = null,
): SpinnerModel = SpinnerModel(
    titleId = titleId ?: title,
    dropDownType = dropDownTypeOf(dropDownType),
    spinnerList = items ?: spinnerList ?: arrayListOf(),
)

/** A picker for a dynamic form field: its label, its options, and the field's name to route the choice back to. */
fun SpinnerModel(titleLabel: String?, dataList: List<SpinnerModelListData>, name: String?): SpinnerModel =
    SpinnerModel(titleLabel = titleLabel, spinnerList = ArrayList(dataList), transferDropDownType = name)

/** The list behind a form's numeric code: 0 history, 1 banks, 2 promotions (content types), 3 payment types, 4 crypto currencies. */
fun dropDownTypeOf(code: Int): DropDownType? = when (code) {
    0 -> DropDownType.HISTORY
    1 -> DropDownType.BANK
    2 -> DropDownType.PROMOTION
    3 -> DropDownType.PAYMENT_TYPE
    4 -> DropDownType.CRYPTO_CURRENCY
    else -> null
}
