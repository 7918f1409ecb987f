/*
 * A list row view holder that keeps its PhotoTextBinding for the adapter to fill; DEFAULT_INDEX is
 * 0.
 */
package app.ui.holder

import app.binding.PhotoTextBinding
import app.ui.BaseKoinViewHolder

class QuickActionViewHolder(
    val binding: PhotoTextBinding
) : BaseKoinViewHolder(binding) {

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
