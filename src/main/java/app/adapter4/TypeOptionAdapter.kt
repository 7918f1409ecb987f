/*
 * Shows the selectable form types, each as a title with an optional image card. The title colour
 * and the row background both follow whether the row's binding adapter position equals the
 * inherited selectedPosition, so the selected form stands out.
 */
package app.adapter4

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageCardBinding
import app.game.holder.PlaceholderViewHolder
import app.ui.ItemListAdapter
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Form

class TypeOptionAdapter :
    ItemListAdapter<Form>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The cast holds because onCreateViewHolder only builds PlaceholderViewHolder instances.
        val viewHolder = holder as PlaceholderViewHolder
        val data = getItem(position)
        val binding = viewHolder.binding
        binding.titleText.text = data?.name

        with(binding) {
            // The image card is only shown when the form has an image
            cardView.visibility = ViewUtils.toVisibility(!data?.image.isNullOrEmpty())
            // The image is set even when the card is hidden. A null item gives a null image, which
            // isNullOrEmpty treats as empty, so the card is hidden in that case.
            imageView.setImageURI(data?.image)


            titleText.setTextColor(
                viewHolder.getBalanceService().getColorIf(
                    trueId = R.color.color_tertiary_text,
                    condition = selectedPosition == viewHolder.bindingAdapterPosition,
                    falseId = R.color.color_secondary_text
                )
            )
        }

        binding.root.background = viewHolder.getBalanceService().getDrawableIf(
            bgIdIfTrue = R.drawable.bg_radius_4dp_accent,
            condition = selectedPosition == viewHolder.bindingAdapterPosition,
            falseId = R.drawable.bg_radius_6dp
        )
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder =
        PlaceholderViewHolder(
            ImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
