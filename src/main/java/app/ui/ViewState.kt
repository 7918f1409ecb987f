package app.ui

/** What a screen shows while its data loads: the view models set it, the screens draw it. */
enum class ViewState {
    LOADING,
    SUCCESS,
    FAIL,
    EMPTY,
    NO_INTERNET,
    RETRY,
    RETRY_TOKEN,
    NORECORD,
    REFRESHING,
    RELOADING,
    DISPLAY_LOADING,
    DISPLAY_CONTENT,
    DISPLAY_SUCCESS,
    DISPLAY_RETRY,
    DISPLAY_MAINTENANCE,
}
