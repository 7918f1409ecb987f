/*
 * Wraps an AvatarNameBinding in a view holder whose VIEW_TYPE, like every holder here, is 0.
 */
package app.ui.binding

import app.binding.AvatarNameBinding
import app.ui.BaseKoinViewHolder

class BindingHolderG(val binding: AvatarNameBinding) :
    BaseKoinViewHolder(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
