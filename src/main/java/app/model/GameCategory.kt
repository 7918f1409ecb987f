package app.model

/**
 * The tabs of the home screen's game list. RECOMMENDED is the default.
 */
enum class GameCategory {
    RECOMMENDED,
    HOT;

    companion object {
        /** The recommended tab under the name the home view model reads it by: it lists the popular games. */
        val POPULAR = RECOMMENDED
    }
}
