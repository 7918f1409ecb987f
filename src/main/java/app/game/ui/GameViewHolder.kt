package app.game.ui

import android.view.View
import app.binding.GameItemBinding
import app.ui.BaseKoinViewHolder
import app.ui.common.GameListener
import com.evneren.vbnine.server.response.Game

/** One game: image, name, new/hot tags and favourite mark. */
class GameViewHolder(val binding: GameItemBinding) : BaseKoinViewHolder(binding) {
    fun bind(game: Game, listener: GameListener) {
        binding.textView.text = game.name
        binding.imageView.setImageURI(game.image)
        binding.newTagImageView.visibility = if (game.isNewGame == true) View.VISIBLE else View.GONE
        binding.hotTagImageView.visibility = if (game.isHotGame == true) View.VISIBLE else View.GONE
        binding.favoriteImageView.isSelected = game.isFavourite == true
        binding.rootView.setOnClickListener { listener.onGameOpened(game) }
        binding.favoriteImageView.setOnClickListener { listener.onGameClosed(game) }
    }
}
