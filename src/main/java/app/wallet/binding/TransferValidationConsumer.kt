/*
 * Applies amount validation errors or promotion availability to the transfer form, picked by the
 * branch fixed at construction. A value of the wrong type for that branch makes the cast throw.
 */
package app.wallet.binding

import com.evneren.vbnine.R
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.binding.ActivityTransferBinding

/** Shows the amount validation error, or enables the promotion input when promotions exist. */
class TransferValidationConsumer(
    private val binding: ActivityTransferBinding,
    private val activity: TransferActivity,
    private val branch: Int
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(value: Any?) {
        when (branch) {
            0 -> {
                val error = value as ValidationError
                binding.spinnerOne.setValidateError(toValidateLabel(activity, error))
            }
            else -> {
                val activePromotion = value as Boolean
                // False writes the no-promotion label and disables the third spinner both through
                // setViewEnable and through the view's own isEnabled flag.
                if (!activePromotion) {
                    binding.spinnerThree.setEditTextText(
                        activity.getString(R.string.no_promotion_available)
                    )
                    binding.spinnerThree.setViewEnable(false)
                    binding.spinnerThree.isEnabled = false
                } else {
                    // Re-enabling leaves the text untouched, so a no-promotion label stays until
                    // the promotion consumer writes a name.
                    binding.spinnerThree.setViewEnable(true)
                    binding.spinnerThree.isEnabled = true
                }
            }
        }
    }
}
