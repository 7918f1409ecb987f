/*
 * Routes one RxJava consumer class to eleven screen handlers: the int selector picks a branch, and
 * self, other and the emitted value are cast to that branch's types. Most branches take a
 * ValidationError, turn it into a label using a context from the activity or fragment, and set it
 * as the error on one field of a binding. Branch 6 restyles the mobile verification card from a
 * Boolean, and branch 9 fills a deposit type adapter from a list. A consumer whose arguments don't
 * match its selector throws ClassCastException on its first emission.
 */
package app.dispatch

import app.bankdialog.AddBankDialogFragment
import app.binding.AddBankBinding
import app.binding.SpinnerButtonBinding
import app.binding.DepositBinding
import app.binding.EmailSignUpBinding
import app.binding.LoginFormBinding2
import app.binding.MyProfileBinding
import app.binding.PhoneSignUpBinding
import app.binding.ProfileBinding
import app.binding.ReferralBonusBinding
import app.binding.ScrollFormBinding
import app.binding.VerifyMobileBinding
import app.dialog2.ReferralBonusFragment
import app.dialog2.VerifyMobileDialogFragment
import app.login.EmailSignUpFragment
import app.login.LoginFragment
import app.login.PhoneSignUpFragment
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.ui.common.visibilityFromBoolean
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Form
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.vbnine.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.module.profile.ui.activity.ProfileActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import io.reactivex.rxjava3.functions.Consumer

/** Shared callback; [which] selects the screen logic run by [accept]. */
class ActivityActionConsumer(val self: Any?, val which: Int, val other: Any?) :
    Consumer<Any?> {

    override fun accept(t: Any?) {
        // Any selector outside 0..9, negatives included, falls to the else branch and is handled
        // as the add bank dialog.
        when (which) {
            0 -> {
                // In the validation branches self is the binding and other is the screen; branches
                // 6 and 9 swap that order and pass the activity as self.
                val binding = self as ScrollFormBinding
                val a = other as LineRegisterActivity
                t as ValidationError
                // An Activity is itself a Context, so it is passed directly; fragment branches use
                // requireContext(), which throws if the fragment is not attached at emission time.
                binding.passwordSpinner.setValidateError(toValidateLabel(a, t))
            }
            1 -> {
                val binding = self as EmailSignUpBinding
                val f = other as EmailSignUpFragment
                t as ValidationError
                binding.eighthInput.setValidateError(toValidateLabel(f.requireContext(), t))
            }
            2 -> {
                val binding = self as LoginFormBinding2
                val f = other as LoginFragment
                t as ValidationError
                binding.passwordInput.setValidateError(toValidateLabel(f.requireContext(), t))
            }
            3 -> {
                val binding = self as PhoneSignUpBinding
                val f = other as PhoneSignUpFragment
                t as ValidationError
                binding.phoneInput.setValidateError(toValidateLabel(f.requireContext(), t))
            }
            4 -> {
                val binding = self as SpinnerButtonBinding
                val a = other as ChangePasswordActivity
                t as ValidationError
                binding.spinnerTwo.setValidateError(toValidateLabel(a, t))
            }
            5 -> {
                val binding = self as MyProfileBinding
                val a = other as MyProfileActivity
                t as ValidationError
                binding.thirdInput.setValidateError(toValidateLabel(a, t))
            }
            6 -> {
                val a = self as ProfileActivity
                val binding = other as ProfileBinding
                // The same flag drives both the card's style and its text, so the two always
                // reflect the same verification state.
                val verified = t as Boolean
                a.updateVerificationStyle(
                    binding.mobileVerificationCardView,
                    binding.mobileVerificationText,
                    binding.mobileVerificationImageView,
                    verified
                )
                binding.mobileVerificationText.text = a.sessionManager.getVerificationText(
                    a.getString(R.string.mobile_no_verified),
                    a.getString(R.string.verify_your_mobile_no),
                    verified
                )
            }
            7 -> {
                val binding = self as ReferralBonusBinding
                val f = other as ReferralBonusFragment
                t as ValidationError
                binding.firstSpinner.setValidateError(toValidateLabel(f.requireContext(), t))
            }
            8 -> {
                val binding = self as VerifyMobileBinding
                val f = other as VerifyMobileDialogFragment
                t as ValidationError
                binding.inputSpinner.setValidateError(toValidateLabel(f.requireContext(), t))
            }
            9 -> {
                val a = self as DepositActivity
                val binding = other as DepositBinding
                // An empty list leaves the adapter's items unchanged and hides the layout; a list
                // of two Form entries replaces the items and shows it.
                val types = t as ArrayList<*>
                // When typeOptionAdapter.value is null the items are skipped, but the visibility
                // line below still runs and can show an empty layout.
                if (types.isNotEmpty()) a.typeOptionAdapter.value?.setItems(types as ArrayList<Form>)
                binding.typeOptionsLayout.setVisibility(types.isNotEmpty().visibilityFromBoolean())
            }
            else -> {
                val binding = self as AddBankBinding
                val f = other as AddBankDialogFragment
                t as ValidationError
                binding.eleventhInput.setValidateError(toValidateLabel(f.requireContext(), t))
            }
        }
    }
}
