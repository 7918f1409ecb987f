/*
 * Row holder exposing its ProgressCardBinding so an adapter can fill the views.
 */
package app.velvivio.binding

import app.binding.ProgressCardBinding
import app.ui.BaseKoinViewHolder

class LanguageItemViewHolder(val binding: ProgressCardBinding) : BaseKoinViewHolder(binding) {
    companion object
}
