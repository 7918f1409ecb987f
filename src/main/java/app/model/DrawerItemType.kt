package app.model

/**
 * The kind of an entry in the drawer menu; DIVIDER rows are section titles.
 */
enum class DrawerItemType {
    DIVIDER,
    GAME,
    FEATURE,
    HOME,
    VIP,
    VIP_MEMBER,
    PROMO,
    PROMOTION,
    REFERRAL,
    BLOG,
    LIVECHAT,
    DEPOSIT,
    WITHDRAW,
    TRANSFER,
    LINE,
    INBOX,
    MEMBER,
    BONUS,
    WALLET,
    PROFILE,
    FAVOURITE,
    LANGUAGE,
    ABOUT_US,
    TNC,
    TERMS_AND_CONDITIONS,
    CONTACT_US,
    AFFILIATE,
    REBATE,
    NOTIFICATIONS,
    INTERNAL_URL,
    SETTINGS
}
