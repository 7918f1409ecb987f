package app.transfer

import app.core.ActionIntent
import app.core.EventType
import app.ui.DropDownType
import app.ui.spinnerOutput
import com.evneren.vbnine.server.response.GetBankListCover
import io.reactivex.rxjava3.functions.Consumer

/**
 * The add-bank form inputs the other add-bank consumers have no case for, by kind: 0 takes the
 * dialog's bank list (its arguments), 1 takes a choice from the option picker (on the event bus),
 * 2 the crypto address text, 3 the crypto memo text, and any other kind the QR image (base64).
 */
class AddBankFormInput(private val viewModel: PaymentViewModel, private val kind: Int) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val cover = o as GetBankListCover
                viewModel.bankListCover.accept(cover)
                cover.paymentType?.let { viewModel.paymentTypes.accept(it) }
                cover.bankHolderName?.let { viewModel.bankHolderName.accept(it) }
            }

            1 -> {
                val event = o as ActionIntent
                if (event.action != EventType.SPINNER_SELECTION) return
                val intent = event.intent ?: return
                val output = intent.spinnerOutput() ?: return
                val position = output.positionSelected
                when (output.dropDownType) {
                    DropDownType.PAYMENT_TYPE -> viewModel.paymentTypes.value?.getOrNull(position)?.let { type ->
                        viewModel.selectedPaymentType.accept(type)
                        // A bank or crypto account starts from the first bank or currency of its list.
                        when (type.id) {
                            "bank" -> viewModel.loadBanks()
                            "crypto" -> viewModel.loadCryptoConversions()
                        }
                    }
                    DropDownType.BANK -> viewModel.banks.value?.getOrNull(position)?.let { viewModel.selectedBank.accept(it) }
                    DropDownType.CRYPTO_CURRENCY -> viewModel.cryptoConversions.value?.getOrNull(position)
                        ?.let { viewModel.selectedCryptoConversion.accept(it) }
                    else -> {}
                }
            }

            2 -> viewModel.cryptoAddress.accept((o as CharSequence).toString())
            3 -> viewModel.cryptoMemoPayload.onNext((o as CharSequence).toString())
            else -> viewModel.cryptoQrImagePayload.onNext(o as String)
        }
    }
}
