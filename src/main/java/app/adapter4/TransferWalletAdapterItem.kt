package app.adapter4

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemListAdapter
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.TransferProduct
import com.google.android.material.textview.MaterialTextView

/**
 * The game type tabs of the transfer wallet dialog. The selected tab is drawn in the accent
 * colour; a click hands its position to [onCategoryClick].
 */
class TransferWalletAdapterItem(private val onCategoryClick: (Int) -> Unit) : ItemListAdapter<TransferProduct>() {

    // The row's click listener (set by the base adapter) calls onItemClick; a listener set here
    // would be replaced by it.
    init {
        onItemClick = onCategoryClick
    }

    class CategoryViewHolder(val textView: MaterialTextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val textView = MaterialTextView(parent.context)
        val padding = parent.resources.displayMetrics.density.times(12).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CategoryViewHolder(textView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val textView = (holder as CategoryViewHolder).textView
        textView.text = getItem(position)?.gameType
        val color = if (selectedPosition == position) R.color.color_accent else R.color.color_black
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }
}
