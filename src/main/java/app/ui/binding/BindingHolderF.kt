/*
 * Wraps an ImageTextBinding in a view holder whose VIEW_TYPE, like every holder here, is 0.
 */
package app.ui.binding

import app.binding.ImageTextBinding
import app.ui.BaseKoinViewHolder

class BindingHolderF(val binding: ImageTextBinding) :
    BaseKoinViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
