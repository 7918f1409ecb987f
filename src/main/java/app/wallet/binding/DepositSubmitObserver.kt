/*
 * Handles two DepositActivity streams, chosen by caseId. Case 0 moves the type option list's
 * selection to the emitted position. Any other case turns a spinner choice into a
 * DepositSubmissionModel and pushes it to depositRequestRelay.
 */
package app.wallet.binding

import app.model2.DepositSubmissionModel
import io.reactivex.rxjava3.functions.Consumer
import app.ui.SpinnerOutputModel
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity

class DepositSubmitObserver(val caseId: Int, val activity: DepositActivity) : Consumer<Any?> {
    override fun accept(v: Any?) {
        when (caseId) {
            0 -> {
                val pos = (v as Int?)
                val adapter = activity.typeOptionAdapter.value
                adapter?.setSelectedPosition(pos)
            }
            else -> {
                val opts = v as SpinnerOutputModel
                val listener = activity.selectedOptionRelay.value
                // Type, key and required flag come from the option held in selectedOptionRelay and
                // are null when it holds none; the dropdown and crypto choices come from the
                // spinner output.
                val sub = DepositSubmissionModel(
                    type = listener?.type,
                    key = listener?.key,
                    isRequired = listener?.isRequired,
                    selectedDropDown = opts.dropdownOption,
                    selectedCryptoDropDown = opts.cryptoDropdownOption
                )
                activity.depositRequestRelay.accept(sub)
            }
        }
    }
}
