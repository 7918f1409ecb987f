package app.event

import java.io.Serializable

/**
 * A game added to or removed from the favourites. An empty game code with false means every
 * favourite was cleared.
 */
data class FavoriteGameEvent(
    val gameCode: String?,
    val isFavourite: Boolean?,
) : Serializable {
    val isFav: Boolean? get() = isFavourite
}
