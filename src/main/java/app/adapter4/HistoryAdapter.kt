package app.adapter4

import androidx.recyclerview.widget.RecyclerView
import app.game.holder.HistoryViewHolder
import app.ui.ItemListAdapter
import app.ui.loadmore.LoadMoreViewHolder
import com.evneren.vbnine.server.response.HistoryData
import com.evneren.vbnine.server.response.HistoryType

/**
 * The historyType name is written onto each item as it binds.
 */
class HistoryAdapter(val historyType: HistoryType?) : ItemListAdapter<HistoryData>() {

    // The last row uses the footer view type while the flag is set
    override fun getItemViewType(position: Int): Int = if (position == itemCount - 1 && selectable) {
        viewTypeItem
    } else {
        0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The footer row binds nothing, because the load-more holder needs no item data.
        when (getItemViewType(position)) {
            0 -> {
                getItem(position)?.apply {
                    // This changes the shared item itself, so bindData sees the name. A null type
                    // clears it.
                    this.historyName = historyType?.name
                }
                (holder as HistoryViewHolder).bindData(getItem(position), false)
            }

            else -> return
        }
    }

    /**
     * Only type 0 gets a history row, and any other type gets the load-more footer.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder = if (viewType == 0) {
        HistoryViewHolder.Factory.create(parent)
    } else {
        LoadMoreViewHolder.LoadMoreFactory.create(parent)
    }

    /** Shows [list] in place of the current rows. */
    fun replaceData(list: ArrayList<HistoryData>) {
        items.clear()
        items.addAll(list)
        syncFooter()
    }

    /** Appends a further page below the current rows. */
    fun addData(list: ArrayList<HistoryData>) {
        dropFooter()
        items.addAll(list)
        syncFooter()
    }

    /** With more pages to come, a trailing empty row shows the load-more footer. */
    fun setLastPage(isLastPage: Boolean) {
        selectable = !isLastPage
        dropFooter()
        syncFooter()
    }

    @Suppress("UNCHECKED_CAST")
    private fun syncFooter() {
        if (selectable && items.isNotEmpty()) (items as ArrayList<HistoryData?>).add(null)
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    private fun dropFooter() {
        val rows = items as ArrayList<HistoryData?>
        if (rows.isNotEmpty() && rows.last() == null) rows.removeAt(rows.size - 1)
    }

    /** Records handed back from the list to its screen. */
    val resultChannel: io.reactivex.rxjava3.subjects.PublishSubject<HistoryData> = io.reactivex.rxjava3.subjects.PublishSubject.create()
}
