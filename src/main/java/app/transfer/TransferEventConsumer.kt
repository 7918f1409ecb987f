/*
 * Dispatches values from several sources into AutoTransferViewModel2. type chooses the branch and
 * the cast that branch expects.
 */
package app.transfer

import app.model2.TransferModel
import app.ui.common.UiUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.PromoArr
import io.reactivex.rxjava3.functions.Consumer

class TransferEventConsumer(
    val viewModel: AutoTransferViewModel2,
    val type: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (type) {
            0 -> { // PROMOCODE_SELECTION
                val promo = it as PromoArr
                val code = promo.promotionCode
                // A promotion with no code leaves bankName unchanged.
                if (code != null) {
                    viewModel.bankName.onNext(code)
                }
            }

            1 -> { // TRANSFER_DETAILS
                val details = it as TransferModel
                viewModel.transferSummary.onNext(details)
            }

            2 -> {
                // The cast only checks that the value is Unit; any other value throws
                // ClassCastException.
                it as Unit
                viewModel.loadAutoTransfer()
            }

            3 -> {
                it as Unit
                // transferType is fixed at 1. The product list and wallet selection are copied
                // from the current transferData and emptySummary, so any that are missing become
                // null.
                val newSummary = TransferModel(
                    transferType = 1,
                    transferProductList = viewModel.transferData.value?.products,
                    selectedCategoryIndex = viewModel.emptySummary.value?.selectedCategoryIndex,
                    selectedWalletId = viewModel.emptySummary.value?.selectedWalletId,
                    selectedWalletName = viewModel.emptySummary.value?.selectedWalletName,
                )
                viewModel.summaryEvents.onNext(newSummary)
            }

            else -> { // validation errors for both transfer fields
                // Every other type number lands here. Both field errors get the same Boolean and
                // the same null middle argument.
                val attempted = it as Boolean
                viewModel.userBanksError.onNext(UiUtils.validationError(attempted, null, R.string.transfer_from_is_required))
                viewModel.amountError.onNext(UiUtils.validationError(attempted, null, R.string.transfer_to_is_required))
            }
        }
    }
}
