/*
 * Shows FavoriteGame items in a RecyclerView, with each row inflated from GameItemBinding into a
 * FavoriteGameViewHolder. Item storage and getItem come from ItemListAdapter. On bind, the
 * inherited step runs first, and then the holder gets the row's item and the listener given at
 * construction.
 */
package app.game.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameItemBinding
import app.game.ui.FavoriteGameViewHolder
import app.ui.ItemListAdapter
import app.ui.common.FavoriteGameListener
import com.evneren.vbnine.server.response.FavoriteGame
import game.binding.FavoriteGameActionListener

class FavoriteGameAdapter(listener: FavoriteGameActionListener):
  ItemListAdapter<FavoriteGame>() {

  val listener: FavoriteGameListener = listener

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return FavoriteGameViewHolder(
      GameItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
      ),
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    // The cast holds because onCreateViewHolder here only ever builds FavoriteGameViewHolder,
    // whatever the viewType.
    val gameHolder = holder as FavoriteGameViewHolder
    val item = getItem(position)
    gameHolder.bind(item, listener)
  }
}
