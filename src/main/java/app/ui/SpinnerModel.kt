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

/** A picker opened by a form under its numeric list code (see [DropDownType.of]); title is the title's string id. */
fun SpinnerModel(
    titleId: Int? = null,
    title: Int? = null,
    dropDownType: Int,
    items: ArrayList<SpinnerModelListData>? = null,
    spinnerList: ArrayList<SpinnerModelListData>? = null,
): SpinnerModel = SpinnerModel(
    titleId = titleId ?: title,
    dropDownType = DropDownType.of(dropDownType),
    spinnerList = items ?: spinnerList ?: arrayListOf(),
)

/** A picker for a dynamic form field: its label, its options, and the field's name to route the choice back to. */
fun SpinnerModel(titleLabel: String?, dataList: List<SpinnerModelListData>, name: String?): SpinnerModel =
    SpinnerModel(titleLabel = titleLabel, spinnerList = ArrayList(dataList), transferDropDownType = name)
