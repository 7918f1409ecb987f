/*
 * Wraps a SwipeItemBinding in a view holder whose VIEW_TYPE, like every holder here, is 0.
 */
package app.ui.binding

import app.binding.SwipeItemBinding
import app.ui.BaseKoinViewHolder

class BindingHolderI(val binding: SwipeItemBinding) :
    BaseKoinViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
