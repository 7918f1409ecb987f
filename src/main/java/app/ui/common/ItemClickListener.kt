package app.ui.common

import app.model.CurrencySelection

/** Receives the language picked in a row of the region and language list. */
interface ItemClickListener {
    fun onItemClick(selection: CurrencySelection)
}
