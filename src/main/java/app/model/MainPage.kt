package app.model

/**
 * The pages the main screen's bottom bar switches between. Passed in intents as a Serializable
 * "TYPE" extra.
 */
enum class MainPage {
    HOME,
    PROMOTION,
    EVENT,
    VIP
}
