package app.menu

/** What a profile menu row opens; the view model switches on it when a row is tapped. */
enum class MenuKey {
    MY_PROFILE,
    BANK_DETAILS,
    CHANGE_PASSWORD,
    REFERRAL,
    EMAIL,
    PHONE,
    CLAIMED,
    ADD_OR_CHANGE,
}
