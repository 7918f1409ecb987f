/*
 * Shows category entries as text cards in a RecyclerView, each inflated from CardTextBinding2 and
 * held by a BindingHolderH. On bind, the title comes from the category value. The text color and
 * the card background both depend on whether the holder's adapter position equals
 * selectedPosition, so the selected card is drawn differently from the rest.
 */
package adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardTextBinding2
import app.ui.ItemListAdapter
import app.ui.binding.BindingHolderH
import app.ui.common.TextHelpers
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Category

class CategoryAdapter :
    ItemListAdapter<Category>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as BindingHolderH
        val item = getItem(position)
        val binding = holder.binding
        // The localized "all" string is passed as the default text for when the item or its value
        // is missing.
        binding.titleText.text =
            TextHelpers.orDefault(item?.value, binding.rootView.context.getString(R.string.all))
        // The selection test reads bindingAdapterPosition at bind time and compares it with
        // selectedPosition, for both the text and the card colors.
        binding.titleText.setTextColor(
            holder.balanceService.getColorIf(
                R.color.color_tertiary_text,
                selectedPosition == holder.bindingAdapterPosition,
                R.color.color_secondary_text
            )
        )
        binding.contentCard.setCardBackgroundColor(
            holder.balanceService.getColorIf(
                R.color.color_accent,
                selectedPosition == holder.bindingAdapterPosition,
                R.color.color_hint_text
            )
        )
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolderH(
            CardTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
