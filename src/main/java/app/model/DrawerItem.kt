package app.model

import com.evneren.vbnine.server.response.GameType

/**
 * One row of the drawer menu. Game rows take their icon and title from imageUrl and title; all
 * other rows from the iconRes and titleRes resources.
 */
data class DrawerItem(
    val imageUrl: String?,
    val title: String?,
    val iconRes: Int?,
    val titleRes: Int?,
    val type: DrawerItemType?,
    val gameType: GameType?,
    val url: String? = null
)
