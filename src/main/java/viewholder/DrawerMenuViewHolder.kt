package viewholder

import app.binding.ImageTextBinding
import app.ui.BaseKoinViewHolder
import app.core.ResourceProvider
import app.core.SessionManager

/** A menu row of the drawer: walletService gives the selected currency's flag, balanceService the icons. */
class DrawerMenuViewHolder(val binding: ImageTextBinding) : BaseKoinViewHolder(binding = binding) {
    val walletService: Lazy<SessionManager> = lazy { sessionManager }
    val balanceService: ResourceProvider
        get() = resourceProvider
}
