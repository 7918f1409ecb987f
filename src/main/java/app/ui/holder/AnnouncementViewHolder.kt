/*
 * A list row view holder that keeps its CardTextBinding for the adapter to fill; DEFAULT_INDEX is
 * 0.
 */
package app.ui.holder

import app.binding.CardTextBinding
import app.ui.BaseKoinViewHolder

class AnnouncementViewHolder(
    val binding: CardTextBinding
) : BaseKoinViewHolder(binding) {

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
