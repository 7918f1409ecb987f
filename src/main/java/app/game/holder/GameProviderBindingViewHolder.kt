/*
 * Holds a CardBinding, kept public for callers, and declares view type 0.
 */
package app.game.holder

import app.binding.CardBinding
import app.ui.BaseKoinViewHolder

class GameProviderBindingViewHolder(val binding: CardBinding) : BaseKoinViewHolder(binding) {
  companion object {
    const val viewType = 0
  }
}
