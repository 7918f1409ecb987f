/*
 * Shows a ValidationError as a label on one input: kind 0 marks thirdInput and any other kind
 * marks sixthInput, with toValidateLabel needing the fragment's context.
 */
package app.bankdialog

import app.binding.ExtraBinding
import app.ui.common.ValidationError
import app.ui.common.UiUtils.toValidateLabel
import io.reactivex.rxjava3.functions.Consumer

class ValidateErrorConsumer(
    val binding: ExtraBinding,
    val fragment: AddBankDialogFragment,
    val kind: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            // requireContext throws when the fragment is detached at the moment the error arrives.
            0 -> binding.thirdInput
                .setValidateError(toValidateLabel(fragment.requireContext(), t as ValidationError))
            else -> binding.sixthInput
                .setValidateError(toValidateLabel(fragment.requireContext(), t as ValidationError))
        }
    }
}
