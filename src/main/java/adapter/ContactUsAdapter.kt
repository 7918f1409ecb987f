/*
 * Shows contact options as cards. Each card has an icon, loaded as a drawable from a resource id,
 * and a title.
 */
package adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemListAdapter
import com.evneren.vbnine.R
import app.binding.ImageCardBinding
import model.ContactUsItem
import viewholder.ContactUsViewHolder

class ContactUsAdapter : ItemListAdapter<ContactUsItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ContactUsViewHolder).apply {
            val data = getItem(position)

            binding.apply {
                // A null item or icon id sets a null drawable, which leaves the icon empty.
                iconView.setImageDrawable(data?.iconRes?.let { balanceService.getDrawable(it) })
                labelText.text = data?.title
            }
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_contact_us, parent, false)
        // The row layout is bound once here, and the holder keeps that binding for every later
        // bind.
        val binding = ImageCardBinding.bind(view)

        return ContactUsViewHolder(binding)
    }
}
