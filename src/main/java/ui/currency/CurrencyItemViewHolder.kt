package ui.currency

import app.binding.PhotoCardBinding
import app.ui.BaseKoinViewHolder

class CurrencyItemViewHolder(val binding: PhotoCardBinding) : BaseKoinViewHolder(binding = binding) {

    companion object {
        /**
         * Type tag sent by CurrencyOptionClickListener with each selection.
         */
        const val ITEM_TYPE = 0
    }

    /** The row of this holder in the adapter. */
    fun itemPosition(): Int = bindingAdapterPosition
}
