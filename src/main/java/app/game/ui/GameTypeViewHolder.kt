package app.game.ui

import app.binding.DoubleCardBinding
import app.game.list.GameTypeAdapter
import app.ui.BaseKoinViewHolder
import com.evneren.vbnine.server.response.GameType

/** One game type card; the adapter's selected position is shown as selected. */
class GameTypeViewHolder(val binding: DoubleCardBinding) : BaseKoinViewHolder(binding) {
    fun bind(gameType: GameType, adapter: GameTypeAdapter) {
        binding.root.isSelected = adapter.selectedPosition == bindingAdapterPosition
    }
}
