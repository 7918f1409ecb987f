/*
 * Shows feedback on the withdraw form. Type 0 reveals the subtitle and formats the value, a
 * balance string, into the daily-count balance text. Any other type turns a ValidationError into a
 * label with UiUtils.toValidateLabel and sets that label as the amount field's error.
 */
package app.wallet.binding

import android.view.View
import app.binding.WithdrawBinding
import app.ui.common.UiUtils
import app.ui.common.ValidationError
import com.evneren.vbnine.R
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import io.reactivex.rxjava3.functions.Consumer

class WithdrawErrorConsumer(
    private val binding: WithdrawBinding,
    private val activity: WithdrawActivity,
    private val type: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                val balance = value as String?
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = activity.getString(
                    R.string.daily_count_balance_with_params,
                    balance,
                )
            }

            else -> {
                binding.amountSpinner.setValidateError(
                    UiUtils.toValidateLabel(activity, value as ValidationError)
                )
            }
        }
    }
}
