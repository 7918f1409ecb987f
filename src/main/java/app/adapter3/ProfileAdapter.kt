/*
 * Shows menu entries as rows of an icon and a label, built on the generic item list adapter.
 * onCreateViewHolder inflates the profile row layout, checks that its two child views exist and
 * wraps them in a binding held by the view holder. onBindViewHolder then fills that binding from
 * the item at each position, turning the item's icon and label resource ids into a drawable and a
 * string.
 */
package app.adapter3

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelImageBinding
import app.menu.MenuItem
import app.velvivio.binding.ListItemViewHolder
import app.ui.ItemListAdapter
import androidx.viewbinding.ViewBindings
import com.evneren.vbnine.R
import com.google.android.material.textview.MaterialTextView

class ProfileAdapter : ItemListAdapter<MenuItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val h = holder as ListItemViewHolder
        val data = getItem(position)
        h.binding.apply {

            // A null item or a null icon id yields null here, which clears any icon left over from
            // the row's earlier use.
            val image = data?.iconId?.let { h.resourceProvider.getDrawable(it) }

            imageView.setImageDrawable(image)
            textView.text = data?.labelId?.let { rootView.context.getString(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false)
        // Id of the required child view that is looked up next; reported if it is missing
        var missingId = R.id.profileLabelTextView
        val labelTextView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.profileLabelTextView)
        if (labelTextView != null) {
            missingId = R.id.profileMenuImageView
            val menuImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.profileMenuImageView)
            if (menuImageView != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root throws
                // ClassCastException.
                val binding = LabelImageBinding(view as LinearLayout, labelTextView, menuImageView)
                return ListItemViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
