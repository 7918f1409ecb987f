/*
 * Row holder exposing its LabelImageBinding so an adapter can fill the views.
 */
package app.velvivio.binding

import app.binding.LabelImageBinding
import app.ui.BaseKoinViewHolder

class ListItemViewHolder(val binding: LabelImageBinding) : BaseKoinViewHolder(binding) {
    companion object
}
