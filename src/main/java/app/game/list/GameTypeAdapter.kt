package app.game.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DoubleCardBinding
import app.game.ui.GameTypeViewHolder
import app.ui.ItemListAdapter
import com.evneren.vbnine.server.response.GameType

// Adapter for game types; extends ItemListAdapter and overrides its
// onCreateViewHolder and onBindViewHolder methods.
class GameTypeAdapter : ItemListAdapter<GameType>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType gets an unattached DoubleCardBinding row, so the cast in onBindViewHolder
        // always holds; RecyclerView attaches the row.
        return GameTypeViewHolder(
            DoubleCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The adapter is passed so the holder can highlight the selected position.
        (holder as GameTypeViewHolder).bind(getItem(position), this)
    }

    /** The position of each tapped row. */
    val selectionEvents get() = clickEvents
}
