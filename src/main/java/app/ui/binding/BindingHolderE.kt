/*
 * Wraps a TitleItemBinding in a view holder whose VIEW_TYPE, like every holder here, is 0.
 */
package app.ui.binding

import app.binding.TitleItemBinding
import app.ui.BaseKoinViewHolder

class BindingHolderE(val binding: TitleItemBinding) :
    BaseKoinViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
