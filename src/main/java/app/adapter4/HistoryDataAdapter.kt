/*
 * Binds every row as a history entry through HistoryViewHolder, passing true as its second flag
 * and the item as is, even when it is null, with a single view type.
 */
package app.adapter4

import androidx.recyclerview.widget.RecyclerView
import app.game.holder.HistoryViewHolder
import app.ui.ItemListAdapter
import com.evneren.vbnine.server.response.HistoryData

class HistoryDataAdapter : ItemListAdapter<HistoryData>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as HistoryViewHolder).bindData(getItem(position), true)
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder = HistoryViewHolder.Factory.create(parent)
}
