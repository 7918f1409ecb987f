/*
 * Binds popular-game items into GameItemBinding cards showing image, name, new and hot tags, and a
 * favorite icon tinted by isFav. On each bind, fresh click handlers are attached to the card and
 * to the favorite icon. Both handlers get the holder and the listener passed to the constructor.
 */
package app.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameItemBinding
import app.ui.holder.FavoriteClickHandler
import app.ui.holder.ItemClickHandler
import app.ui.holder.PopularGameViewHolder
import app.home.PopularGameListener
import app.ui.ItemListAdapter
import app.ui.common.ClickListener
import app.ui.common.ViewUtils
import app.ui.common.ViewUtils.setClickListener
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.PopularGame

class PopularGameAdapter(listener: PopularGameListener) : ItemListAdapter<PopularGame>() {
    /**
     * Stored as ClickListener, so PopularGameListener must be a ClickListener subtype.
     */
    private val listener: ClickListener = listener

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GameItemBinding.inflate(inflater, parent, false)
        return PopularGameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as PopularGameViewHolder

        val item = getItem(position)

        holder.binding.apply {
            // A null item passes null to every view setter instead of skipping the bind.
            imageView.setImageURI(item?.image)
            nameTextView.text = item?.name
            newTagImageView.visibility = ViewUtils.toVisibility(item?.isNew)
            hotTagImageView.visibility = ViewUtils.toVisibility(item?.isHot)


            // Only isFav == true picks color_error_text; false, null or a missing item picks
            // color_white.
            val favoriteColorResId = holder.resourceProvider.getColorIf(R.color.color_error_text, item?.isFav == true, R.color.color_white)

            val favoriteImageView = favoriteImageView
            favoriteImageView.setColorFilter(favoriteColorResId)
            val context = root.context
            ViewUtils.applyFavoriteStyle(context, favoriteImageView)

            // The handlers are re-attached on every bind, so a recycled holder never keeps
            // handlers from an earlier bind.
            root.setClickListener(null, ItemClickHandler(listener, holder))
            favoriteImageView.setClickListener(null, FavoriteClickHandler(listener, holder))
        }
    }

}
