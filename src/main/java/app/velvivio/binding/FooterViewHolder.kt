/*
 * Row holder exposing its TwoTextBinding so an adapter can fill the views.
 */
package app.velvivio.binding

import app.binding.TwoTextBinding
import app.ui.BaseKoinViewHolder

class FooterViewHolder(val binding: TwoTextBinding) : BaseKoinViewHolder(binding) {
    companion object
}
