/*
 * Handles crypto-specific form events for PaymentViewModel by kind: 0 clears the chosen currency
 * and its QR image, 1 opens the crypto-currency picker built from cryptoConversions, 2 clears the
 * address field, and any other kind sets the address required error.
 */
package app.transfer

import app.ui.DropDownType
import com.evneren.vbnine.R
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData

class CryptoFormConsumer(
    private val viewModel: PaymentViewModel,
    private val kind: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(o: Any?) {
        when (this.kind) {
            0 -> {
                val unit = Unit
                viewModel.clearCryptoCurrencyEvent.onNext(unit)
                viewModel.cryptoQrImagePayload.onNext("")
                return
            }

            1 -> {
                val arrayList = ArrayList<SpinnerModelListData>()
                val list = viewModel.cryptoConversions.value ?: ArrayList()
                val arrayListIterator = list.iterator()
                while (arrayListIterator.hasNext()) {
                    // A null list opens an empty picker; null entries keep their row with a null
                    // label.
                    arrayList.add(SpinnerModelListData(labelText = (arrayListIterator.next())?.name))
                }
                viewModel.addBankEvent.onNext(
                    SpinnerModel(
                        titleId = R.string.crypto_currency,
                        dropDownType = DropDownType.CRYPTO_CURRENCY,
                        spinnerList = arrayList
                    )
                )
                return
            }

            2 -> {
                viewModel.clearCryptoAddressEvent.onNext(Unit)
                return
            }

            else -> {
                // Kind 3 validates the crypto address; o must be a Boolean or the cast throws.
                viewModel.cryptoAddressError.accept(app.ui.common.createValidationError(o as Boolean, null, R.string.crypto_address_is_required))
                return
            }
        }
    }
}
