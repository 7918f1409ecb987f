/*
 * Shows a paged list of blog articles, with a load-more row that can take the last slot. Callers
 * append pages with addData and switch the footer with setLoadingMore. getItemViewType returns the
 * footer type only for the last position while that flag is on. onCreateViewHolder and
 * onBindViewHolder then build and fill article rows, but leave the footer row unfilled.
 */
package adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemListAdapter
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.ArticleData
import app.ui.common.TimestampFormatter
import app.binding.FeedItemBinding
import app.ui.loadmore.LoadMoreViewHolder
import viewholder.BlogViewHolder

class BlogAdapter : ItemListAdapter<ArticleData>() {

    /** While true the list ends in the load-more row (more pages are on their way). */
    fun setLoadingMore(loadingMore: Boolean) {
        // The whole list is refreshed because the view type of the last row changes. A narrower
        // notify call could leave a stale holder in that slot.
        selectable = loadingMore
        notifyDataSetChanged()
    }

    /** Adds a further page of articles after the ones shown. */
    fun addData(articles: ArrayList<ArticleData>?) = addItems(articles)

    // The last row becomes the load-more indicator while it is enabled
    override fun getItemViewType(position: Int): Int = when {
        // Example: with 10 rows and the flag on, position 9 is the footer and positions 0 to 8 are
        // articles.
        position == itemCount - 1 && selectable -> viewTypeFooter

        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only type 0 is bound here, so the footer row keeps its inflated layout as it is.
        when (getItemViewType(position)) {
            0 -> {
                super.onBindViewHolder(holder, position)

                (holder as BlogViewHolder).apply {
                    val data = getItem(position)
                    binding.apply {
                        // Every field is read through safe calls, so a missing item, banner or
                        // category clears the view instead of throwing.
                        imageView.setImageURI(data?.banner?.mobile)
                        titleView.text = data?.category?.firstOrNull()?.value
                        // The creation date is formatted with the pattern "yyyy-MM-dd".
                        subtitleView.text = TimestampFormatter.formatTimestamp(data?.createdDate, "yyyy-MM-dd")
                        footerView.text = data?.title
                        val text = data?.description
                        priceView.apply {
                            this.text = text
                            // The full opacity is applied through post, so it runs after the text
                            // has been set and the view's queued work has run.
                            post { alpha = 1f }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_blog, parent, false)
                val binding = FeedItemBinding.bind(view)

                // Any view type other than 0 falls through to the shared load-more footer holder.
                BlogViewHolder(binding)
            }

            else -> LoadMoreViewHolder.LoadMoreFactory.create(parent)
        }
    }
}
