/*
 * Holds an ImageCardBinding for a list row and declares view type 0; it binds no data.
 */
package app.game.holder

import app.binding.ImageCardBinding
import app.ui.BaseKoinViewHolder

class PlaceholderViewHolder(
    val binding: ImageCardBinding
) : BaseKoinViewHolder(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
