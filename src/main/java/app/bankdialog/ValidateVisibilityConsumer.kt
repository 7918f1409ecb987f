/*
 * Routes a ValidationError into the dialog: kind 0 sets it as the error label of secondInput, and
 * any other kind writes its message into titleText.
 */
package app.bankdialog

import android.view.View
import app.binding.ExtraBinding
import app.ui.common.ValidationError
import app.ui.common.hasError
import app.ui.common.UiUtils.toValidateLabel
import io.reactivex.rxjava3.functions.Consumer

class ValidateVisibilityConsumer(
    val binding: ExtraBinding,
    val fragment: AddBankDialogFragment,
    val kind: Int

) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> binding.secondInput
                .setValidateError(toValidateLabel(fragment.requireContext(), t as ValidationError))
            else -> {
                binding.titleText.text = (t as ValidationError).message
                // The message is set in every case, but titleText is VISIBLE only when the label
                // built from the error reports hasError; otherwise it is GONE.
                binding.titleText.visibility =
                    if (toValidateLabel(fragment.requireContext(), t).hasError) View.VISIBLE else View.GONE
            }
        }
    }
}
