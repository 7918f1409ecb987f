/*
 * Row holder exposing its FourLabelBinding so an adapter can fill the views.
 */
package app.velvivio.binding

import app.binding.FourLabelBinding
import app.ui.BaseKoinViewHolder

class HeaderViewHolder(val binding: FourLabelBinding) : BaseKoinViewHolder(binding) {
    companion object
}
