/*
 * Wraps a FeedItemBinding in a view holder whose VIEW_TYPE, like every holder here, is 0.
 */
package app.ui.binding

import app.binding.FeedItemBinding
import app.ui.BaseKoinViewHolder

class BindingHolderB(val binding: FeedItemBinding) :
    BaseKoinViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
