/*
 * Applies one Rx value to a UI element chosen by kind, casting target and arg to the types that
 * kind expects. Kinds 0 and 3, and any kind above 4, show a ValidationError as a localized label
 * on a field. Kind 1 writes an uppercased gender label. Kind 2 fills deposit options and sets a
 * header's visibility. Kind 4 shows a daily limit note.
 */
package app.login

import io.reactivex.rxjava3.functions.Consumer
import androidx.core.view.isVisible
import app.bankdialog.AddBankDialogFragment
import app.binding.CaptchaFormBinding
import app.binding.CheckoutFormBinding2
import app.binding.ConstraintListBinding
import app.binding.FormCardBinding
import app.binding.ActivityTransferBinding
import app.binding.FormLayoutBinding
import app.binding.FormWithListBinding
import app.ui.GenderData
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.ui.common.toVisibility
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Tab
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import java.util.Locale

class ViewCallback(
    private val target: Any,
    private val kind: Int,
    private val arg: Any,
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        val binding = target
        val context = arg
        // For kind 2 the roles are swapped: target is the DepositActivity and arg is the
        // ConstraintListBinding.
        when (kind) {
            0 -> (binding as CaptchaFormBinding).mobileEditText.setValidateError(
                (context as PhoneSignUpFragment).requireContext().toValidateLabel(value as ValidationError)
            )
            1 -> {
                val item = context as MyProfileActivity
                // A null GenderData gives null text. Otherwise labelId is resolved with getString
                // and uppercased in the default locale, so a label reading "Male" becomes "MALE".
                val providerValue = value as GenderData?
                (binding as CheckoutFormBinding2).fifthInput.setEditTextText(providerValue?.labelId?.let { item.getString(it).uppercase(Locale.getDefault()) })
            }
            2 -> {
                context as ConstraintListBinding
                (binding as DepositActivity).let {
                    value as ArrayList<*>
                    // An empty list keeps the adapter's current items. The header visibility
                    // follows isNotEmpty either way.
                    if (value.isNotEmpty()) {
                        it.depositOptionAdapter.value?.setItems(value as ArrayList<Tab>)
                    }
                    context.headerLayout.visibility = (value.isNotEmpty()).toVisibility()
                }
            }
            3 -> (binding as ActivityTransferBinding).spinnerFour.setValidateError(
                (context as TransferActivity).toValidateLabel(value as ValidationError)
            )
            4 -> {
                binding as FormWithListBinding
                context as WithdrawActivity
                value as String
                context.run {
                    // The note is made visible on every emission. Its text is the daily-limit
                    // string with value as its parameter.
                    binding.noteText.isVisible = true
                    binding.noteText.text = getString(
                        R.string.daily_limit_balance_with_params,
                        value,
                    )
                }
            }
            else -> (binding as FormLayoutBinding).tenthInput.setValidateError(
                (context as AddBankDialogFragment).requireContext().toValidateLabel(value as ValidationError)
            )
        }
    }
}
