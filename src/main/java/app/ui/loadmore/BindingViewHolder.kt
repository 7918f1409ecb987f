/*
 * Holds an ImageLabelBinding for a list row and exposes itemType 0 as its view type constant.
 */
package app.ui.loadmore

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageLabelBinding

class BindingViewHolder(val binding: ImageLabelBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val itemType = 0
    }
}
