/*
 * Wraps an EmptyRootBinding as a view holder and declares view type 0.
 */
package app.game.holder

import app.binding.EmptyRootBinding
import app.ui.BaseKoinViewHolder

class EmptyGameViewHolder(binding: EmptyRootBinding) : BaseKoinViewHolder(binding) {
  companion object {
    const val viewType = 0
  }
}
