package app.event

/**
 * A game added to or removed from the favourites. An empty gameCode with isFav false stands for
 * every game.
 */
data class FavoriteGameEvent(
    val gameCode: String?,
    val isFav: Boolean?
)
