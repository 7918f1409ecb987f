package app.game.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameItemBinding
import app.game.ui.GameSelectionListener
import app.game.ui.GameViewHolder
import app.ui.ItemListAdapter
import app.ui.common.GameListener
import com.evneren.vbnine.server.response.Game

class GameAdapter(listener: GameSelectionListener) : ItemListAdapter<Game>() {
    /**
     * The GameSelectionListener argument is kept as a GameListener, and that is the type each
     * holder gets in bind.
     */
    val listener: GameListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; attaching here would
        // give the view a parent twice.
        return GameViewHolder(
            GameItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
 // The `holder` is an instance of the ViewHolder class that represents a single row in the RecyclerView.
    // The `position` is the index of the item in the dataset.
    // The `listener` is an instance of the GameListener interface that will be used to respond to user interactions.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // This cast holds since onCreateViewHolder ignores viewType and always builds a
        // GameViewHolder.
        val gameHolder = holder as GameViewHolder
        // The `getItem` function is used to retrieve the `Game` object at the specified `position`.
        // The `bind` function of the `GameViewHolder` is called to bind the data to the UI.
        val item = getItem(position)
        gameHolder.bind(item, listener)
    }
}
