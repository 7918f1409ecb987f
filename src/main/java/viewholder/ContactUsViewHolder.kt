package viewholder

import app.binding.ImageCardBinding
import app.ui.BaseKoinViewHolder
import app.core.ResourceProvider

/** A contact method row of the contact us screen; icons come from balanceService. */
class ContactUsViewHolder(val binding: ImageCardBinding) : BaseKoinViewHolder(binding = binding) {
    val balanceService: ResourceProvider
        get() = resourceProvider
}
