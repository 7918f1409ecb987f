package app.model

import java.io.Serializable

/**
 * A language picked in the region and language list: the row of the currency, whether that
 * currency and language is the one already selected, and the language's index in the row (0 the
 * first, 1 the last).
 */
data class CurrencySelection(
    val currencyIndex: Int,
    val isSelected: Boolean,
    val languageIndex: Int,
) : Serializable
