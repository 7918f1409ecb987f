/*
 * Routes one deposit form input into PaymentViewModel, with index choosing the target: 0 account
 * number, 1 holder name, 2 bank name, and any other index a validation error built from a Boolean.
 */
package app.transfer

import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

class DepositInputConsumer(private val viewModel: PaymentViewModel, private val index: Int) :
    Consumer<Any?> {
    override fun accept(v: Any?) {
        when (index) {
            0 -> {
                // Index 0 expects a String; any other value fails the cast.
                viewModel.accountNumber.accept(v as String)
            }
            1 -> {
                viewModel.bankHolderNameInput.accept((v as CharSequence).toString())
            }
            2 -> {
                viewModel.bankNameInput.accept((v as CharSequence).toString())
            }
            else -> {
                viewModel.bankAccountNoError.accept(app.ui.common.createValidationError(v as Boolean, null, R.string.bank_is_required))
            }
        }
    }
}
