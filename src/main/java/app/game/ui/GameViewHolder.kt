package app.game.ui

import android.view.View
import app.binding.GameItemBinding
import app.ui.BaseKoinViewHolder
import app.ui.common.GameListener
import app.ui.common.setOnClick
import com.evneren.vbnine.server.response.Game

/** One game: image, name, new/hot tags and favourite mark. */
class GameViewHolder(val binding: GameItemBinding) : BaseKoinViewHolder(binding) {
    fun bind(game: Game, listener: GameListener) {
        binding.textView.text = game.name
        binding.imageView.setImageURI(game.image)
        binding.newTagImageView.visibility = if (game.isNewGame == true) View.VISIBLE else View.GONE
        binding.hotTagImageView.visibility = if (game.isHotGame == true) View.VISIBLE else View.GONE
        binding.favoriteImageView.isSelected = game.isFavourite == true
        // The adapter sets its own row click on the main thread after bind; setting this one the
        // same way puts it after the adapter's, so the row opens the game.
        binding.rootView.setOnClick(null) { listener.onGameOpened(game) }
        binding.favoriteImageView.setOnClickListener { listener.onGameClosed(game) }
    }
}
