/*
 * Lists message entries in a RecyclerView as swipeable rows, with an optional load-more row at the
 * end. getItemViewType picks the row kind from the position and the selectable flag that select
 * toggles. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills only the
 * ordinary rows. Each row gets two click handlers that forward to the listener: one on the content
 * layout and one on the item layout.
 */
package adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwipeItemBinding
import app.ui.common.ItemListener
import app.ui.ItemListAdapter
import app.ui.binding.BindingHolderI
import app.ui.binding.ItemActionClickHandler
import app.ui.binding.ItemClickHandler
import app.ui.common.MessageItemListener
import app.ui.common.ViewUtils
import app.ui.loadmore.LoadMoreViewHolder
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.MessageData

class MessageAdapter(listener: ItemListener) :
    ItemListAdapter<MessageData>() {

    private val listener: MessageItemListener = listener

    /** While true the list ends in the load-more row (more pages are on their way). */
    var select: Boolean
        get() = selectable
        set(value) {
            selectable = value
            // The whole list is rebound because toggling the flag changes the view type of the
            // last position.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only the last position can become the load-more type. With itemCount 10 and
            // selectable true, position 9 gets viewTypeItem and positions 0 to 8 get 0.
            position == itemCount - 1 && selectable -> viewTypeItem
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            super.onBindViewHolder(holder, position)
            holder as BindingHolderI
            val item = getItem(position)
            val binding = holder.binding
            // Closes any swipe left open, so a recycled holder does not carry over its previous
            // row's state.
            binding.swipeLayout.close(false)

            // A null item makes isPn false, so the plain title (also null) is shown. With isPn 1,
            // pnTitle is used instead.
            val isPn = item?.isPn == 1
            val pnTitle = item?.pnTitle
            val title = item?.title

            val subTitle = if (isPn) pnTitle else title

            binding.subtitleText.text = subTitle
            binding.titleText.text = item?.createdAt
            binding.iconImage.setColorFilter(
                holder.balanceService.getColorIf(
                    R.color.color_accent,
                    item?.read == 0,
                    R.color.color_hint_text
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            ViewUtils.setClickHandler(
                binding.contentLayout,
                null,
                ItemClickHandler(listener, item, holder)
            )

            ViewUtils.setClickHandler(
                binding.itemLayout.root,
                null,
                ItemActionClickHandler(listener, item, holder)
            )
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                BindingHolderI(SwipeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                LoadMoreViewHolder.instance(parent)
            }
        }
    }

}
