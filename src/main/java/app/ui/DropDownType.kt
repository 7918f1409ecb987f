package app.ui

/** Which list a spinner picker shows, so its result can be routed back to the right field. */
enum class DropDownType {
    HISTORY,
    PROMOTION,
    GENDER,
    // The lists the transfer and promotion forms open under their numeric codes (see [of]).
    BANK,
    PROMOTION_CONTENT_TYPE,
    PAYMENT_TYPE,
    CRYPTO,
    ;

    companion object {
        /** The list behind a form's numeric code: 0 history, 1 banks, 2 promotion content types, 3 payment types, 4 crypto currencies. */
        fun of(code: Int): DropDownType? = when (code) {
            0 -> HISTORY
            1 -> BANK
            2 -> PROMOTION_CONTENT_TYPE
            3 -> PAYMENT_TYPE
            4 -> CRYPTO
            else -> null
        }
    }
}
