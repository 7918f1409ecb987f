/*
 * Wraps an ImageCardBinding2 in a view holder whose VIEW_TYPE, like every holder here, is 0.
 */
package app.ui.binding

import app.binding.ImageCardBinding2
import app.ui.BaseKoinViewHolder

class BindingHolderD(val binding: ImageCardBinding2) :
    BaseKoinViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
