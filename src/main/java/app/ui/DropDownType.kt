package app.ui

/** Which list a spinner picker shows, so its result can be routed back to the right field. */
enum class DropDownType {
    HISTORY,
    PROMOTION,
    GENDER,

    // The add-bank dialog's pickers
    BANK,
    PAYMENT_TYPE,
    CRYPTO_CURRENCY,
}
