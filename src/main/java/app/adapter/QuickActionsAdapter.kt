/*
 * Binds quick-action items into PhotoTextBinding cells: an icon, a title, and a badge shown only
 * in edit mode. The badge shows a locked icon for non-editable actions, and otherwise a remove or
 * an add icon depending on isAdded. The editMode flag is fixed for the adapter's lifetime.
 */
package app.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoTextBinding
import app.ui.holder.QuickActionViewHolder
import app.ui.ItemListAdapter
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.QuickActions

/**
 * Fixed at construction; a new adapter is needed to switch edit mode.
 */
class QuickActionsAdapter(private val editMode: Boolean) : ItemListAdapter<QuickActions>() {
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PhotoTextBinding.inflate(inflater, parent, false)
        return QuickActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as QuickActionViewHolder

        val item = getItem(position)

        holder.binding.apply {

            // A local drawableId takes precedence over the logo URI; the logo is used only when
            // the item or its drawableId is null.
            item?.drawableId?.let {drawableId->
                photoView.setImageDrawable(holder.resourceProvider.getDrawable(drawableId))
            } ?: run {
                photoView.setImageURI(item?.logo)
            }

            // The "view_all" placeholder in a title is shown as the localized label.
            var text = item?.title
            if (text?.contains("view_all") == true) {
                val replacement = root.context.getString(R.string.view_all)
                // Replaces every occurrence, so "view_all" becomes the R.string.view_all text.
                text = text.replace("view_all", replacement)
            }
            textView.text = text
            imageView.visibility = ViewUtils.toVisibility(editMode)
            // Only editable == false locks; a null editable falls through to the add or remove
            // choice, where a null isAdded counts as not added.
            imageView.setImageDrawable(when (item?.editable == false) {
                true -> holder.resourceProvider.getDrawable(R.drawable.ic_quick_action_locked)
                else -> holder.resourceProvider.getDrawableIf(R.drawable.ic_quick_action_remove, item?.isAdded == true, R.drawable.ic_quick_action_add)
            })
        }
    }

}
