/*
 * Handles the bank and shared form events for PaymentViewModel, with kind choosing the action: 0
 * copies typed phone text into phoneNumberPayload, 1 opens the bank picker, 2 resets the bank and
 * crypto selections, and any other kind sets the account-number required error.
 */
package app.transfer

import app.ui.DropDownType
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Bank
import com.evneren.vbnine.server.response.CryptoConversionData
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData

class BankFormConsumer(
    private val viewModel: PaymentViewModel,
    private val kind: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(o: Any?) {
        when (this.kind) {
            0 -> {
                // A value that is not a CharSequence throws ClassCastException.
                viewModel.phoneNumberPayload.onNext((o as CharSequence).toString())
            }

            1 -> {
                val arrayList = ArrayList<SpinnerModelListData>()
                val list = viewModel.banks.value ?: ArrayList()
                val arrayListIterator = list.iterator()
                while (arrayListIterator.hasNext()) {
                    // One row per bank, with null entries giving null labels, so rows line up with
                    // banks.
                    arrayList.add(SpinnerModelListData(labelText = (arrayListIterator.next())?.name))
                }
                viewModel.addBankEvent.onNext(
                    SpinnerModel(
                        titleId = R.string.bank,
                        dropDownType = DropDownType.BANK,
                        spinnerList = arrayList
                    )
                )
                return
            }

            2 -> {
                // Both selections are replaced with empty objects, and the clear events and the
                // blank QR image reset the matching inputs.
                viewModel.bankPayload.onNext(Bank())
                viewModel.selectedCryptoConversion.onNext(CryptoConversionData())
                val unit = Unit
                viewModel.clearBankEvent.onNext(unit)
                viewModel.clearCryptoCurrencyEvent.onNext(unit)
                viewModel.cryptoQrImagePayload.onNext("")
                return
            }

            else -> {
                // Serves as the kind 3 account-number validator; o must be a Boolean.
                viewModel.bankAccountNoErrorState.accept(app.ui.common.createValidationError(o as Boolean, null, R.string.account_no_is_required))
                return
            }
        }
    }
}
