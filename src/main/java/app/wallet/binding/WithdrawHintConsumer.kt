/*
 * Updates the withdraw amount field's hint and title. Type 0 puts the first two list elements into
 * the min/max hint. Any other type shows a ValidationError's message and sets the title's
 * visibility from whether its label has an error.
 */
package app.wallet.binding

import app.binding.WithdrawBinding
import app.ui.common.UiUtils
import app.ui.common.ValidationError
import app.ui.common.ViewUtils
import app.ui.common.hasError
import com.evneren.vbnine.R
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import io.reactivex.rxjava3.functions.Consumer

class WithdrawHintConsumer(
    val binding: WithdrawBinding,
    private val activity: WithdrawActivity,
    private val type: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                // The list needs at least two elements; given 100 and 5000, the hint is the
                // min/max string filled with 100 and then 5000.
                val range = value as ArrayList<*>
                binding.amountSpinner.setHint(
                    activity.getString(
                        R.string.min_max_with_params,
                        range[0],
                        range[1]
                    )
                )
            }

            else -> {
                val error = value as ValidationError
                // A null messageResId sets the text to null, so the earlier message is removed.
                binding.titleText.text = error.messageResId?.let { activity.getString(it) }
                val validateLabel = UiUtils.toValidateLabel(activity, error)
                binding.titleText.visibility = ViewUtils.toVisibility(validateLabel.hasError)
            }
        }
    }
}
