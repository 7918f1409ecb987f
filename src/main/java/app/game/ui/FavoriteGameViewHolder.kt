/*
 * Binds one favourite game to its row and passes its taps to the listener: a row tap opens it, the
 * mark tap and a long press report it.
 */
package app.game.ui

import android.view.View
import app.binding.GameItemBinding
import app.ui.BaseKoinViewHolder
import app.ui.common.FavoriteGameListener
import app.ui.common.setOnClick
import com.evneren.vbnine.server.response.FavoriteGame

/** One favourite game: name, new/hot tags and its favourite mark; a long press marks it for delete. */
class FavoriteGameViewHolder(val binding: GameItemBinding) : BaseKoinViewHolder(binding) {
    fun bind(game: FavoriteGame, listener: FavoriteGameListener) {
        binding.textView.text = game.gameName
        binding.newTagImageView.visibility = if (game.isNewGame == true) View.VISIBLE else View.GONE
        binding.hotTagImageView.visibility = if (game.isHotGame == true) View.VISIBLE else View.GONE
        // Every row here is a favourite, so the mark is always selected instead of read from the
        // game.
        binding.favoriteImageView.isSelected = true
        binding.rootView.setOnClick(null) { listener.onGameClicked(game) }
        binding.favoriteImageView.setOnClickListener { listener.onFavouriteClicked(game) }
        // Returning true consumes the long press, so the row's click does not also fire.
        binding.rootView.setOnLongClickListener { listener.onDeleteClicked(game); true }
    }
}
