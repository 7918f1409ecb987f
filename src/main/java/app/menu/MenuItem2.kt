package app.menu

import java.io.Serializable

/** One profile menu row: its label, its icon and the key of what it opens. */
data class MenuItem2(
    val labelId: Int?,
    val iconId: Int?,
    val viewType: MenuKey?,
) : Serializable

/** The same row under the name the profile adapter uses. */
typealias MenuItem = MenuItem2
