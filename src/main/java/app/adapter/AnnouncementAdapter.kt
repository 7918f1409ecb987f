/*
 * Shows each announcement as a card whose label is its 1-based list position rather than any item
 * text. The card whose holder position equals selectedPosition gets the accent color and every
 * other card gets grey. Views come from CardTextBinding wrapped in AnnouncementViewHolder.
 */
package app.adapter

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardTextBinding
import app.ui.holder.AnnouncementViewHolder
import app.ui.ItemListAdapter
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Announcements

class AnnouncementAdapter : ItemListAdapter<Announcements>() {
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardTextBinding.inflate(inflater, parent, false)
        return AnnouncementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder only ever returns AnnouncementViewHolder.
        holder as AnnouncementViewHolder
        val item = getItem(position)

        // Position 0 shows "1" and position 2 shows "3".
        holder.binding.titleText.text = "${holder.bindingAdapterPosition + 1}"

        // The selected tab gets the accent color.
        val backgroundResource = if (selectedPosition == holder.bindingAdapterPosition) {
            R.color.color_accent
        } else {
            R.color.color_grey_9E
        }

        // ContextCompat.getColor turns the resource id into the color int that
        // setCardBackgroundColor expects.
        holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.binding.root.context, backgroundResource))
    }

}
