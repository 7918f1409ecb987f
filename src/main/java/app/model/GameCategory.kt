package app.model

/**
 * The tabs of the home screen's game list. RECOMMENDED is the default.
 */
enum class GameCategory {
    RECOMMENDED,
    POPULAR,
    HOT
}
