/*
 * Serializable picker row: a label as text or labelId, an optional image as URL or Drawable, and
 * the server DropdownOption or CryptoDropdownOption it represents. A factory builds label-only
 * rows, preferring label over name.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.evneren.vbnine.server.response.CryptoDropdownOption
import com.evneren.vbnine.server.response.DropdownOption
import java.io.Serializable

data class SpinnerModelListData(
    val labelText: String? = null,
    val imageUrl: String? = null,
    val drawable: Drawable? = null,
    val dropdownOption: DropdownOption? = null,
    val cryptoDropdownOption: CryptoDropdownOption? = null,
    val labelId: Int? = null
) : Serializable

/** A picker row showing [label] (or, as the promotion list names it, [name]). */
fun SpinnerModelListData(label: String? = null, name: String? = null): SpinnerModelListData =
    SpinnerModelListData(labelText = label ?: name)
