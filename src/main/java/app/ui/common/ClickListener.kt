package app.ui.common

/** Clicks on a game row: the row itself, or its favourite icon, by adapter position. */
interface ClickListener {
    fun onItemClick(position: Int)

    fun onFavoriteClick(position: Int)
}
