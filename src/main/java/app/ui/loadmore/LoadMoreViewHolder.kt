package app.ui.loadmore

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evneren.vbnine.R

class LoadMoreViewHolder(containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    companion object {
        const val loadMoreType = 0
        fun create(parent: RecyclerView): LoadMoreViewHolder = LoadMoreFactory.create(parent)
        /** The footer row for any list parent (the message list's adapter). */
        fun instance(parent: android.view.ViewGroup): LoadMoreViewHolder =
            LoadMoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_load_more, parent, false))
    }

    /**
     * Builds the footer row that adapters use for every view type other than their item type.
     */
    object LoadMoreFactory {
        fun create(parent: RecyclerView):
            LoadMoreViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_load_more, parent, false)
            return LoadMoreViewHolder(view)
        }

        /** The same footer row for a parent typed as any ViewGroup. */
        fun create(parent: android.view.ViewGroup): LoadMoreViewHolder = instance(parent)
    }
}
