/*
 * Builds the navigation drawer from DrawerItem entries. getItemViewType maps DIVIDER items to the
 * header type and all other items to 0. onCreateViewHolder inflates a divider or a menu row for
 * each type. onBindViewHolder fills each row: divider rows get only a title, while menu rows get
 * an image and a title whose source depends on the item.
 */
package adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemListAdapter
import com.evneren.vbnine.R
import app.binding.ImageTextBinding
import app.binding.TitleItemBinding
import app.model.DrawerItemType
import app.model.DrawerItem
import viewholder.DrawerDividerViewHolder
import viewholder.DrawerMenuViewHolder

class DrawerMenuAdapter : ItemListAdapter<DrawerItem>() {

    override fun getItemViewType(position: Int): Int {
        return when {
            // Type 0 is used for every other item, including a null item.
            getItem(position)?.type == DrawerItemType.DIVIDER -> viewTypeHeader
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast below must match the view type, which comes from the same getItemViewType used
        // at creation.
        when (getItemViewType(position)) {
            0 -> (holder as DrawerMenuViewHolder).apply {
                val menu = getItem(position)

                // GAME items carry a remote image URL and a literal title. All other items use
                // resource ids.
                if (menu?.type == DrawerItemType.GAME) {
                    binding.apply {
                        imageView.setImageURI(menu.imageUrl)
                        textView.text = menu.title
                    }
                } else {
                    binding.apply {
                        // The language entry is identified by its icon resource. Instead of that
                        // icon, it shows the flag of the currency selected in walletService.
                        if (menu?.iconRes == R.drawable.ic_drawer_language) {
                            imageView.setImageURI(walletService.value.selectedCurrency?.flag)
                        } else {
                            // A null iconRes sets a null drawable, which leaves the image empty.
                            imageView.setImageDrawable(menu?.iconRes?.let { balanceService.getDrawable(it) })
                        }
                        // The title resource is resolved through the row's context. A null
                        // titleRes leaves the text null.
                        textView.text = menu?.titleRes?.let { binding.root.context.getString(it) }
                    }
                }
            }

            else -> (holder as DrawerDividerViewHolder).apply {
                val menu = getItem(position)

                binding.apply {
                    // A divider shows only its title resource, and has no icon.
                    titleText.text = menu?.titleRes?.let { binding.root.context.getString(it) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Divider rows use the header view type and inflate the divider layout.
            viewTypeHeader -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_drawer_divider, parent, false)
                val binding = TitleItemBinding.bind(view)
                DrawerDividerViewHolder(binding)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_drawer_menu, parent, false)
                val binding = ImageTextBinding.bind(view)

                DrawerMenuViewHolder(binding)
            }
        }
}
