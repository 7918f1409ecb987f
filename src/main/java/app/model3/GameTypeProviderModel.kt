/*
 * Holds an optional game type, an optional provider and a mutable sort category; it is
 * Serializable, so it can be passed in Bundles.
 */
package app.model3

import com.evneren.vbnine.server.response.GameProvider
import com.evneren.vbnine.server.response.GameType
import java.io.Serializable
import app.game.model.GameCategory

data class GameTypeProviderModel(
    val gameType: GameType? = null,
    val gameProvider: GameProvider? = null,
    var sort: GameCategory? = null,
) : Serializable
