/*
 * Shows GameProvider items as rows inflated from CardPairBinding3 into GameProviderViewHolder. On
 * bind, the inherited ItemListAdapter step runs first, and then the holder receives the item
 * together with this adapter. Row taps reach outside code through selectionEvents, which
 * re-exposes the base class's clickEvents.
 */
package app.game.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardPairBinding3
import app.game.ui.GameProviderViewHolder
import app.ui.ItemListAdapter
import com.evneren.vbnine.server.response.GameProvider

class GameProviderAdapter : ItemListAdapter<GameProvider>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with attachToParent false leaves attaching the row to RecyclerView.
        return GameProviderViewHolder(
            CardPairBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The adapter is passed so the holder can highlight the selected position.
        (holder as GameProviderViewHolder).bind(getItem(position), this)
    }

    /** The position of each tapped row. */
    val selectionEvents get() = clickEvents
}
