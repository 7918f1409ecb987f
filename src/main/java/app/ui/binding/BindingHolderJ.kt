/*
 * Wraps a CardPairBinding in a view holder whose VIEW_TYPE, like every holder here, is 0.
 */
package app.ui.binding

import app.binding.CardPairBinding
import app.ui.BaseKoinViewHolder

class BindingHolderJ(val binding: CardPairBinding) :
    BaseKoinViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
