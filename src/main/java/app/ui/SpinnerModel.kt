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
