package app.ui.common

/** Clicks on a card's two action buttons, by adapter position. */
interface ActionListener {
    fun onPrimaryActionClick(position: Int)

    fun onSecondaryActionClick(position: Int)
}

/** The promotion list's name for [ActionListener]. */
typealias PromotionItemListener = ActionListener
