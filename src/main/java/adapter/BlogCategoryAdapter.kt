/*
 * Lists blog categories as chips and colours one of them as selected. refreshByCategoryId looks up
 * an id and passes its index, or null, to setSelectedPosition. Each bind then compares that
 * selected position with the holder's own position to pick the text and card colours.
 */
package adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemListAdapter
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.BlogCategory
import app.ui.common.TextHelpers
import app.binding.CardPairBinding
import viewholder.BlogCategoryViewHolder

class BlogCategoryAdapter : ItemListAdapter<BlogCategory>() {

    /** Highlights the chip of the category with [categoryId]; an id not in the list highlights none. */
    fun refreshByCategoryId(categoryId: String) =
        setSelectedPosition(items.indexOfFirst { it.id == categoryId }.takeIf { it >= 0 })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base bind runs first, before this row's views are filled.
        super.onBindViewHolder(holder, position)
        (holder as BlogCategoryViewHolder).apply {
            val data = getItem(position)

            binding.apply {
                // The category value is passed together with the R.string.all text as its
                // fallback.
                label.text = TextHelpers.orIfBlank(data?.value, firstCard.context.getString(R.string.all))
                // The selected chip takes the tertiary text colour and the others take the
                // secondary colour. The check uses bindingAdapterPosition, the holder's current
                // position in this adapter.
                label.setTextColor(
                    balanceService.getColorIf(
                        R.color.color_tertiary_text,
                        isPrimary = selectedPosition == bindingAdapterPosition,
                        R.color.color_secondary_text
                    )
                )
                // The card background follows the same selected test, using the accent colour when
                // selected and the hint colour otherwise.
                secondCard.setCardBackgroundColor(
                    balanceService.getColorIf(
                        R.color.color_accent,
                        isPrimary = selectedPosition == bindingAdapterPosition,
                        R.color.color_hint_text
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_blog_category, parent, false)
        val binding = CardPairBinding.bind(view)
        return BlogCategoryViewHolder(binding)
    }
}
