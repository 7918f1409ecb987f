/*
 * Writes one of two results into the transfer form, chosen once by the branch fixed at
 * construction. With branch 0, each value must be a promotion model, and its name fills the third
 * spinner; a null name shows the no-promotion string instead. Any other branch treats each value
 * as a validation error for the fifth spinner.
 */
package app.wallet.binding

import com.evneren.vbnine.R
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.binding.ActivityTransferBinding
import app.model2.PromotionModel

/** Fills the promotion name, or shows a validation error on the target wallet spinner. */
class TransferPromoConsumer(
    private val binding: ActivityTransferBinding,
    private val activity: TransferActivity,
    private val branch: Int
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(value: Any?) {
        when (branch) {
            0 -> {
                val model = value as PromotionModel
                binding.spinnerThree.setEditTextText(
                    model.promotionName ?: activity.getString(R.string.no_promotion_available)
                )
            }
            else -> {
                val error = value as ValidationError
                binding.spinnerFive.setValidateError(toValidateLabel(activity, error))
            }
        }
    }
}
