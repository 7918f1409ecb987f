package ui.currency

import app.binding.PhotoCardBinding
import app.core.ResourceProvider
import app.core.SessionManager
import app.ui.BaseKoinViewHolder

class CurrencyItemViewHolder(val binding: PhotoCardBinding) : BaseKoinViewHolder(binding = binding) {

    companion object {
        /**
         * Type tag sent by CurrencyOptionClickListener with each selection.
         */
        const val ITEM_TYPE = 0
    }

    /** The session, under the name the adapter reads it by. */
    val walletService: Lazy<SessionManager> = lazy { sessionManager }

    /** The resource provider, under the name the adapter reads it by. */
    val balanceService: ResourceProvider get() = resourceProvider

    /** The row of this holder in the adapter. */
    fun itemPosition(): Int = bindingAdapterPosition
}
