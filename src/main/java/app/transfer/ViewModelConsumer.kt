package app.transfer

import io.reactivex.rxjava3.functions.Consumer

/**
 * Add-bank form inputs by kind: 0 submits the form (as AddBankSubmitConsumer kind 2), 1 stores the
 * account number text, and any other kind asks the dialog to pick the crypto QR file.
 */
class ViewModelConsumer(
    private val viewModel: PaymentViewModel,
    private val kind: Int,
) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (kind) {
            0 -> AddBankSubmitConsumer(viewModel, 2).accept(o)
            1 -> viewModel.bankAccountNo.accept((o as CharSequence).toString())
            else -> viewModel.dismissEvent.onNext(Unit)
        }
    }
}
