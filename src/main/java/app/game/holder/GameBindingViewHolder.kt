/*
 * Holds a LabelRowBinding, kept public for callers, and declares view type 0.
 */
package app.game.holder

import app.binding.LabelRowBinding
import app.ui.BaseKoinViewHolder

class GameBindingViewHolder(val binding: LabelRowBinding) : BaseKoinViewHolder(binding) {
  companion object {
    const val viewType = 0
  }
}
