/*
 * One Consumer class serves several unrelated targets. The type chosen in the constructor picks a
 * branch, and that branch casts target to the class it expects, so type and target must be passed
 * as a matching pair. The branches fill form fields, set the history selectable flag, set an
 * image, dismiss dialogs or drive the transfer view models.
 */
package app.wallet.binding

import app.bankdialog.AddBankDialogFragment
import app.bankdialog.HistoryFragment
import app.bankdialog.WalletTransferDialog
import app.binding.ButtonsBinding
import app.binding.FormLayoutBinding
import app.binding.WebPageBinding
import app.binding.WithdrawBinding
import app.model2.TransferWalletModel
import app.transfer.PreTransferViewModel
import app.transfer.TransferProductViewModel
import com.evneren.vbnine.server.response.TransferWalletBalance
import io.reactivex.rxjava3.functions.Consumer

// Shared callback object; [type] selects what accept does with [target].
class WithdrawDispatcher(
    private val type: Int,
    private val target: Any,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Any type not listed below, for example 8 or -1, falls into the else branch and needs a
        // TransferProductViewModel target.
        when (type) {
            0 -> {
                (target as WithdrawBinding).currencySpinner.setEditTextText(value as String?)
            }

            1 -> {
                val dialog = target as AddBankDialogFragment
                dialog.dismiss()
            }

            2 -> {
                (target as FormLayoutBinding).ninthInput.setEditTextText(value as String?)
            }

            3 -> {
                (target as FormLayoutBinding).firstInput.setEditTextText(value as String?)
            }

            // Nothing happens while the history adapter items are unset, because of the safe call.
            4 -> {
                (target as HistoryFragment).historyAdapterItems
                    .value
                    ?.selectable = value as Boolean
            }

            5 -> {
                (target as ButtonsBinding).imageView.setImageURI(value as String?)
            }

            6 -> {
                val dialog = target as WalletTransferDialog
                dialog.dismiss()
            }

            7 -> {
                val viewModel = target as PreTransferViewModel
                viewModel.loadPreTransfer()
            }

            else -> {
                val viewModel = target as TransferProductViewModel
                val gameProductInput = viewModel.gameProducts.value

                // Copies the selected category index into productCount only when that index is
                // non-null; otherwise productCount keeps its previous value.
                viewModel.productCount.run {
                    if (gameProductInput?.selectedCategoryIndex != null) {
                        emit(gameProductInput.selectedCategoryIndex!!)
                    }
                }

                // productCount serves as the key into transferProducts. For example, an index of 2
                // takes transferProducts[2]?.list, while a null index, a null map or a missing key
                // leaves the wallet list null.
                val id = viewModel.productCount.value
                val transferProducts = viewModel.transferProducts.value
                val wallets: java.util.ArrayList<TransferWalletBalance>?
                wallets = if (id != null && transferProducts != null) {
                    transferProducts[id]?.list
                } else {
                    null
                }

                // The selected wallet id is passed on only when productCount has a value, so a
                // model without a product index also carries no selected wallet.
                val model = TransferWalletModel(
                    selectedWalletId = if (viewModel.productCount.value != null) {
                        viewModel.gameProducts.value?.selectedWalletId
                    } else {
                        null
                    },
                    walletList = wallets,
                )
                viewModel.walletState.emit(model)
            }
        }
    }
}
