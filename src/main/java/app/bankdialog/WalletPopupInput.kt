/*
 * Exposes the wallet popup's header close-button clicks. The fragment argument is accepted but not
 * kept.
 */
package app.bankdialog

import app.binding.RecyclerSectionBinding
import app.ui.common.clicks

class WalletPopupInput(
    @Suppress("UNUSED_PARAMETER") fragment: TransferWalletDialogFragment,
    val binding: RecyclerSectionBinding
) {

    fun closeClicks() = binding.popupHeaderLayout.closeImageView.clicks()
}
