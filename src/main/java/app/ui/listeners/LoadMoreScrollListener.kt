/*
 * Sends a load-more signal when a RecyclerView with a LinearLayoutManager scrolls to its last
 * item. The adapter's selected subject remembers the item count that was last requested.
 */
package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemListAdapter

class LoadMoreScrollListener<T>(private val adapter: ItemListAdapter<T>, private val loadMoreTrigger: io.reactivex.rxjava3.core.Observer<Unit>) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
        val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
        // This is the position just past the last visible item: first visible 15 plus 5 children
        // reaches 20, equal to a 20-item total.
        val reachedPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + visibleItemCount
        if (reachedPosition == totalItemCount) {
            // Request the next page only once per reached list end
            val lastRequested = adapter.selected.currentValue()
            // A later scroll at total 20 finds 20 stored and skips; once a page grows the list to
            // 40, reaching the end fires again. When isSelectable is false the count is still
            // stored but nothing is sent.
            if (lastRequested == null || reachedPosition != lastRequested) {
                adapter.selected.onNext(totalItemCount)
                if (adapter.isSelectable) {
                    loadMoreTrigger.onNext(Unit)
                }
            }
        }
    }
}
