/*
 * Applies transfer wallet selections or validation errors to the form, chosen by the branch fixed
 * at construction.
 */
package app.wallet.binding

import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.binding.ActivityTransferBinding
import app.model2.TransferModel

/** Routes selected transfer direction/source targets into the form. */
class TransferSelectionConsumer(
    private val binding: ActivityTransferBinding,
    private val activity: TransferActivity,
    private val branch: Int
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(value: Any?) {
        when (branch) {
            0 -> {
                val model = value as TransferModel
                val selectedType = model.transferType
                val selectedWalletId = model.selectedWalletId
                val selectedWalletName = model.selectedWalletName
                // Transfer type 0 fills the fourth spinner and pushes the wallet id to
                // promoCodeSubject. Any other type, null included, fills the fifth spinner and
                // pushes the id to amountSubject.
                if (selectedType != null && selectedType == 0) {
                    binding.spinnerFour.setEditTextText(selectedWalletName)
                    selectedWalletId?.let { activity.promoCodeSubject.onNext(it) }
                    // The if/else yields the matching subject, so the model itself is emitted only
                    // after the text and wallet id are applied. A null id skips that push, but the
                    // model is still emitted.
                    activity.transferFromSubject
                } else {
                    binding.spinnerFive.setEditTextText(selectedWalletName)
                    selectedWalletId?.let { activity.amountSubject.onNext(it) }
                    activity.transferToSubject
                }.onNext(model)
            }
            else -> {
                val error = value as ValidationError
                binding.spinnerThree.setValidateError(toValidateLabel(activity, error))
            }
        }
    }
}
