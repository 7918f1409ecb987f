/*
 * Holds a LabelRowBinding2, kept public for callers, and declares view type 0.
 */
package app.game.holder

import app.binding.LabelRowBinding2
import app.ui.BaseKoinViewHolder

class GameTypeBindingViewHolder(val binding: LabelRowBinding2) : BaseKoinViewHolder(binding) {
  companion object {
    const val viewType = 0
  }
}
