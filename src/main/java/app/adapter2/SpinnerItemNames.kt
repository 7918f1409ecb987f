package app.adapter2

import app.ui.SpinnerModelListData

/** The string resource of an item's label, when it has one instead of plain text. */
internal val SpinnerModelListData.labelResId get() = labelId
