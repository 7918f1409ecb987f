/*
 * Wraps a CardTextBinding2 in a view holder whose VIEW_TYPE, like every holder here, is 0.
 */
package app.ui.binding

import app.binding.CardTextBinding2
import app.ui.BaseKoinViewHolder

class BindingHolderH(val binding: CardTextBinding2) :
    BaseKoinViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
