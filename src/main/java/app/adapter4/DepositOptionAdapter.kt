/*
 * Binds the deposit method tabs as text options. The first character of each row's name is
 * title-cased before it passes through TextHelpers.toSpanned. Both the text colour and the
 * background drawable are chosen by comparing the row's binding adapter position with the
 * inherited selectedPosition.
 */
package app.adapter4

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelRowBinding2
import app.game.holder.GameTypeBindingViewHolder
import app.ui.ItemListAdapter
import app.ui.common.TextHelpers
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Tab

class DepositOptionAdapter : ItemListAdapter<Tab>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as GameTypeBindingViewHolder
        val data = getItem(position)
        val binding = viewHolder.binding
        // For example, a name of "bank transfer" becomes "Bank transfer"; a null item or null name
        // leaves the label text null.
        binding.labelText.text = data?.name?.let { it.replaceFirstChar { c -> c.titlecase() } }?.let { TextHelpers.toSpanned(it) }
        binding.labelText.setTextColor(
            viewHolder.getBalanceService().getColorIf(
                trueId = R.color.color_tertiary_text,
                condition = selectedPosition == viewHolder.bindingAdapterPosition,
                falseId = R.color.color_secondary_text
            )
        )

        // Uses the same selection test as the text colour, so the background and the colour change
        // together.
        binding.root.background = viewHolder.getBalanceService().getDrawableIf(
            bgIdIfTrue = R.drawable.bg_radius_4dp_accent,
            condition = selectedPosition == viewHolder.bindingAdapterPosition,
            falseId = R.drawable.bg_radius_6dp
        )
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder =
        GameTypeBindingViewHolder(
            LabelRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
