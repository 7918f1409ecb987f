package app.ui.common

/** Taps on a message row: the row itself, or its action button, by adapter position. */
interface ItemListener {
    fun onItemClick(position: Int)

    fun onItemActionClick(position: Int)
}

/** The message list's name for [ItemListener]. */
typealias MessageItemListener = ItemListener

/** The game holders' name for [OnItemClickListener]. */
typealias ItemClickListener2 = OnItemClickListener
