/*
 * Binds spinner rows, each a text label with an optional image, from the adapter's items into
 * inflated image-label views. onCreateViewHolder always makes a BindingViewHolder, and
 * onBindViewHolder relies on that when it casts the holder back to reach its text and image views.
 */
package app.adapter2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageLabelBinding as ItemSpinnerBinding
import app.ui.common.toVisibility
import app.ui.loadmore.BindingViewHolder
import app.ui.ItemListAdapter
import app.ui.SpinnerModelListData

/**
 * An [ItemListAdapter] for spinner items.
 */
class SpinnerAdapter : ItemListAdapter<SpinnerModelListData>() {
    
    /**
     * The row is inflated with attachToRoot set to false, so the RecyclerView adds it to the list
     * itself.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(ItemSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This cast holds only because onCreateViewHolder makes every holder a BindingViewHolder;
        // any other holder type would throw here.
        val binding = (holder as BindingViewHolder).binding
        // The item may be null, so every read below uses safe calls; a null item sets the label
        // text to null and passes false to toVisibility for the image.
        val item = getItem(position)
        
        // A label resource takes precedence over the plain label text.
        if (item?.labelResId == null) {
            binding.textView.text = item?.labelText
        } else {
            binding.textView.text = binding.root.context.getString(item.labelResId!!)
        }
        
        // A non-empty URL wins over a drawable. When neither is set, the image view keeps whatever
        // it last showed, and only the visibility computed below reflects that.
        if(item?.imageUrl.isNullOrEmpty().not()) {
            binding.imageView.setImageURI(item?.imageUrl)
        } else if(item?.drawable != null) {
            item.drawable.let { binding.imageView.setImageDrawable(it) }
        }
        binding.imageView.visibility = (item?.imageUrl.isNullOrEmpty().not() || item?.drawable != null).toVisibility()
    }
}
