package app.transfer

import app.api.ApiService
import app.core.ActionIntent
import app.core.EventType
import app.ui.DropDownType
import app.ui.spinnerOutput
import app.ui.ViewState
import app.ui.common.UiUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.server.body.AutoTransferParams
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the inputs of [AutoTransferViewModel2]; [index] picks the action to run. Index 0 toggles
 * auto transfer, index 1 takes the promotion picked in the spinner screen, index 2 shows the
 * promotion details, and indexes 3 to 5 take the amount, transfer-from and transfer-to checks.
 */
internal class TransferActionObserver(private val owner: AutoTransferViewModel2, private val index: Int) : Consumer<Any?> {
    override fun accept(any: Any?) {
        when (index) {
            0 -> {
                any as Unit
                // Requests the opposite of the current setting: on sends 0, off or unknown sends 1.
                val params = AutoTransferParams(autoTransfer = if (owner.autoTransferOn.value == true) 0 else 1)
                owner.viewState.onNext(ViewState.DISPLAY_LOADING)
                owner.requestApi(
                    RetrofitClient.retrofitProvider(ApiService::class.java).setAutoTransfer(params),
                    AutoTransferHandler(owner),
                    ErrorForwarder(owner),
                )
            }

            1 -> {
                val event = any as ActionIntent
                if (event.action != EventType.SPINNER_SELECTION) return
                val intent = event.intent ?: return
                val output = intent.spinnerOutput() ?: return
                if (output.dropDownType != DropDownType.PROMOTION) return
                // The picker listed only the promotions of the chosen destination wallet, so the
                // position indexes that filtered list.
                val toWallet = owner.emptySummary.value?.selectedWalletId
                val promotions = owner.transferItems.value.orEmpty().filter { it.wallets?.contains(toWallet) == true }
                promotions.getOrNull(output.positionSelected)?.let { owner.selectedItem.onNext(it) }
            }

            2 -> {
                any as Unit
                owner.selectedItem.value?.let { owner.pickedItem.onNext(it) }
            }

            3 -> owner.bankError.onNext(UiUtils.validationError(any as Boolean, null, R.string.amount_is_required))

            4 -> owner.userBanksError.onNext(UiUtils.validationError(any as Boolean, null, R.string.transfer_from_is_required))

            else -> owner.amountError.onNext(UiUtils.validationError(any as Boolean, null, R.string.transfer_to_is_required))
        }
    }
}
