package app.ui.common

import app.ui.ItemListAdapter

/** A tap on a list row, by adapter position. */
interface OnItemClickListener {
    fun onItemClick(position: Int)
}

/** Sends each row tap of this adapter to [listener]. */
fun ItemListAdapter<*>.setOnItemClickListener(listener: OnItemClickListener) {
    onItemClick = { position -> listener.onItemClick(position) }
}
