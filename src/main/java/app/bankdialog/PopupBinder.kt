/*
 * Exposes the add-bank dialog's widgets as event streams for AddBankDialogFragment, along with the
 * fragment's DisposeBag that holds the subscriptions. The get-prefixed accessors wrap each widget
 * with textChanges, throttleClick or throttleClicks. The second group re-exports those streams
 * under the field names the fragment binds, so several field names point at inputs whose
 * get-prefixed names differ.
 */
package app.bankdialog

import app.binding.ExtraBinding
import app.ui.common.throttleClicks
import com.evneren.vbnine.util.DisposeBag

class PopupBinder(
    val fragment: AddBankDialogFragment,
    val binding: ExtraBinding
) {

    /**
     * Reads the fragment's bag on each call instead of keeping a copy here.
     */
    fun getDisposeBag(): DisposeBag {
        return fragment.disposeBag
    }

    fun getFilterClicks() = binding.secondInput.textChanges()
    fun getSearchClicks() = binding.thirdInput.throttleClick
    fun getClearClicks() = binding.clearButton.throttleClicks()
    fun getCloseClicks() = binding.popupHeaderLayout.closeImageView.throttleClicks()
    fun getConfirmClicks() = binding.confirmButton.throttleClicks()
    fun getDateClicks() = binding.fifthInput.textChanges()
    fun getDateConfirmClicks() = binding.sixthInput.throttleClick

    fun getTimeClicks() = binding.seventhInput.textChanges()

    fun getCryptoQrClicks() = binding.cryptoQrCardView.throttleClicks()

    fun getPreviewClicks() = binding.eighthInput.throttleClick
    fun getRemoveClicks() = binding.eleventhInput.textChanges()
    fun getPreviewRemoveClicks() = binding.previewRemoveImageView.throttleClicks()

    // The names AddBankDialogFragment binds its inputs by
    fun disposeBag(): DisposeBag = getDisposeBag()
    fun paymentTypeClicks() = getPreviewClicks()
    fun bankClicks() = getSearchClicks()
    fun accountNameChanges() = binding.firstInput.textChanges()
    /**
     * Account number edits come from secondInput, the same stream that getFilterClicks returns.
     */
    fun accountNoChanges() = getFilterClicks()
    fun cryptoCurrencyClicks() = getDateConfirmClicks()
    fun cryptoAddressChanges() = getDateClicks()
    fun cryptoMemoChanges() = getTimeClicks()
    fun cryptoAccountNameChanges() = binding.fourthInput.textChanges()
    fun cryptoQrClicks() = getCryptoQrClicks()
    fun previewRemoveClicks() = getPreviewRemoveClicks()
    fun clearClicks() = getClearClicks()
    fun confirmClicks() = getConfirmClicks()
}
