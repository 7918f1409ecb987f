package app.game.ui

import app.binding.CardPairBinding3
import app.game.list.GameProviderAdapter
import app.ui.BaseKoinViewHolder
import com.evneren.vbnine.server.response.GameProvider

/** One game provider card; the adapter's selected position is shown as selected. */
class GameProviderViewHolder(val binding: CardPairBinding3) : BaseKoinViewHolder(binding) {
    fun bind(provider: GameProvider, adapter: GameProviderAdapter) {
        binding.imageView.setImageURI(provider.icon)
        binding.firstCard.isSelected = adapter.selectedPosition == bindingAdapterPosition
    }
}
