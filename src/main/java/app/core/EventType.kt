package app.core

/**
 * What an [AppEvent] on the [EventBus] is about. Some handlers match on the position in this list
 * (UpdateCheckHandler: 8, 16, 18; SplashActionConsumer: 1, 17, 18, 21, 22), so the order matters.
 */
enum class EventType {
    DEFAULT,
    UPDATE_HOME,
    UPDATE_DRAWER,
    UPDATE_QUICK_ACTION,
    UPDATE_UNREAD_MSG_COUNT,
    UPDATE_VERIFY_DATA,
    REFRESH_PROFILE,
    REFRESH_BANK,
    VERIFY_PASSWORD,
    REFRESH_WITHDRAW,
    MAIN_SWITCH_FRAGMENT,
    GAME_CATEGORY,
    GAME_FILTER,
    ALL_GAME_SORTING,
    HISTORY_DRAWER,
    SPINNER_SELECTION,
    ONE_SIGNAL_SUBSCRIPTION,
    // The settings' update check reads position 18 as "no update to take" (app is up to date), and
    // the splash goes on at 17 or 18; the update dialog's resume notice is not the former.
    APP_UPDATE_RESUME,
    SKIP_UPDATE,
    REFER_LINK_COPY,
    REFER_FRIEND_ITEM_CLICK,
    CURRENCY_CHANGED,
    FORCE_UPDATE,
    UPDATE_DOWNLOAD,
    BUTTON_OK,
    // A wallet picked in the transfer screen's balance list.
    TRANSFER_WALLET_BALANCE_ITEM_SELECTION,
}

/** The event that screens and view models post on the [EventBus]. */
typealias ActionIntent = AppEvent
