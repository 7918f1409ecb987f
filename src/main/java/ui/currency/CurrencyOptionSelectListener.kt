/*
 * Handles a currency row event by sending its adapter position, whether its id equals selectedId,
 * and item type 1 to the listener.
 */
package ui.currency

import android.view.View
import app.model.CurrencySelection
import app.ui.common.ItemClickListener
import com.evneren.vbnine.server.response.Currency

class CurrencyOptionSelectListener(
    val listener: ItemClickListener,
    val holder: CurrencyItemViewHolder,
    val currency: Currency?,
    val selectedId: String?
) :
    (View) -> Unit {

    override fun invoke(it: View) {
        val position = holder.itemPosition()

        // A currency without an id never counts as selected
        val id = currency?.id
        val isSelected = id != null && id == selectedId
        // Passes a literal 1, unlike the holder's ITEM_TYPE of 0.
        listener.onItemClick(CurrencySelection(position, isSelected, 1))
    }

}
