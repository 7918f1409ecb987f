package app.game.model

/**
 * The sort choices of the game filter, in the order the filter screen lists them: all, new, hot,
 * favourite.
 */
enum class GameCategory {
    ALL,
    NEW_GAME,
    HOT_GAME,
    FAVOURITE,
}
