/*
 * A list row view holder that keeps its GameItemBinding for the adapter to fill; DEFAULT_INDEX is
 * 0.
 */
package app.ui.holder

import app.binding.GameItemBinding
import app.ui.BaseKoinViewHolder

class PopularGameViewHolder(
    val binding: GameItemBinding
) : BaseKoinViewHolder(binding) {

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
