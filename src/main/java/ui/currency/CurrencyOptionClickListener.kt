/*
 * Handles a currency row click by sending its adapter position, whether its id equals selectedId,
 * and item type 0 to the listener.
 */
package ui.currency

import android.view.View
import app.model.CurrencySelection
import app.ui.common.ItemClickListener
import com.evneren.vbnine.server.response.Currency

class CurrencyOptionClickListener(
    val listener: ItemClickListener,
    val holder: CurrencyItemViewHolder,
    val currency: Currency?,
    val selectedId: String?
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Read on each click, so it tracks the row's current position.
        val position = holder.itemPosition()

        // A currency without an id never counts as selected
        val id = currency?.id
        val isSelected = id != null && id == selectedId
        listener.onItemClick(CurrencySelection(position, isSelected, CurrencyItemViewHolder.Companion.ITEM_TYPE))
    }

}
