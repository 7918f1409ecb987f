/*
 * Wraps a CardPairBinding2 in a view holder whose VIEW_TYPE, like every holder here, is 0.
 */
package app.ui.binding

import app.binding.CardPairBinding2
import app.ui.BaseKoinViewHolder

class BindingHolderA(val binding: CardPairBinding2) :
    BaseKoinViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
