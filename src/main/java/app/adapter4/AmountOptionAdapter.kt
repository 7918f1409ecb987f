/*
 * Binds a list of selectable label options. Each row shows the option's label, and its background
 * drawable depends on whether its adapter position equals the inherited selectedPosition, so a
 * change of selection only shows once the affected rows are rebound.
 */
package app.adapter4

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelRowBinding
import app.game.holder.GameBindingViewHolder
import app.ui.ItemListAdapter
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.TextWithOptionOption

class AmountOptionAdapter :
    ItemListAdapter<TextWithOptionOption?>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The cast holds because onCreateViewHolder only builds GameBindingViewHolder instances;
        // the item itself may be null, which leaves the label empty.
        val viewHolder = holder as GameBindingViewHolder
        val data = getItem(position)
        val binding = viewHolder.binding
        binding.labelText.text = data?.label
        // The selected option gets the accent background
        binding.root.background = viewHolder.getBalanceService().getDrawableIf(
            bgIdIfTrue = R.drawable.bg_radius_4dp_accent,
            condition = selectedPosition == viewHolder.bindingAdapterPosition,
            falseId = R.drawable.bg_radius_6dp
        )
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder =
        GameBindingViewHolder(
            LabelRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
