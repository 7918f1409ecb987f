package app.ui.common

import app.model2.AmountModel

/** Receives the amount typed into an amount field, with whether the user is still typing. */
interface AmountChangeListener {
    fun onAmountChanged(model: AmountModel)
}
