package app.game.model

import java.io.Serializable

/**
 * The account a game is opened with: the provider's api username, the username typed by the user
 * and the product.
 */
data class GameLaunchInput(
    val apiUsername: String? = null,
    val username: String? = null,
    val product: String? = null,
) : Serializable
