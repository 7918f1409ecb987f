/*
 * Acts as a single RxJava Consumer that switches on the integer kind to run one of ten UI
 * handlers, each casting the captured target and extra to the types that kind expects and the
 * emitted value to its payload. Most kinds turn a ValidationError into a label on one form field;
 * others set text, open a child fragment, start a live chat window, or build a deposit form from a
 * list of server-described inputs. A second entry point, c, hands a completed Task to the
 * remote-config helper, for kind 0 only. The captured values, the kind and the emitted type must
 * agree, since every cast is unchecked and a mismatch throws ClassCastException.
 */
package app.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.zendavo.widget.ZendavoWidgetBase
import app.zendavo.widget.CheckboxWidget
import app.zendavo.widget.CryptoDropdownWidget
import app.zendavo.widget.DepositAccountWidget
import app.zendavo.widget.DocumentWidget
import app.zendavo.widget.DropdownWidget
import app.zendavo.widget.InputWithLabelView
import app.zendavo.widget.InputWithOptionsView
import app.zendavo.widget.NoticeWidget
import app.zendavo.widget.NumberWidget
import app.zendavo.widget.OwnAccountWidget
import app.bankdialog.DateRangePickerDialog
import app.binding.ButtonsBinding
import app.binding.CheckoutFormBinding2
import app.binding.ChatWindowBinding
import app.binding.ConstraintListBinding
import app.binding.LineRegisterBinding as LineRegisterFormBinding
import app.binding.PromptRowBinding
import app.binding.DetailFormBinding as ResetPasswordFormBinding
import app.binding.SpinnerButtonBinding
import app.binding.SpinnerCardBinding
import app.binding.WithdrawBinding as WithdrawFormBinding
import app.chat.LiveChatInfo
import app.dialog2.VerifyMobileDialogFragment
import app.game.model.ChangeGamePasswordModel
import app.game.ui.AuthenticateGameFragment
import app.game.ui.ChangePasswordFragment
import app.game.ui.EditTextListener
import app.handler.LiveChatListener
import app.login.ResetPasswordFragment
import app.ui.common.UiUtils
import app.ui.common.ViewUtils
import app.wallet.binding.AmountEditTextChangeListener
import app.wallet.binding.CopyPasteListener
import app.wallet.binding.DepositSpinnerListener
import app.wallet.binding.SpinnerOpenListener
import app.wallet.binding.ValueChangeListener
import app.ui.common.ValidationError
import com.evneren.vbnine.R
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.vbnine.module.main.ui.activity.LiveChatActivity
import com.evneren.vbnine.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import com.evneren.vbnine.server.remote_config.RemoteConfigHelper
import com.evneren.vbnine.server.response.Inputs
import java.util.Collections
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.livechatinc.inappchat.ChatWindowConfiguration

/**
 * Shared callback that runs one of several handlers, chosen by [kind],
 * on the captured [target] and [extra] values.
 */
class DispatchingCallback(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {

    /**
     * Kinds 0, 1, 4, 5 and the else branch share one shape: UiUtils.toValidateLabel turns the
     * error into text for a context, and that text goes to one field's setValidateError.
     */
    override fun accept(input: Any?) {
        when (kind) {
            0 -> {
                val binding = target as LineRegisterFormBinding
                val activity = extra as LineRegisterActivity
                val error = input as ValidationError
                // This local shadows the parameter, so from here on input means the binding's
                // field, not the emitted value.
                val input = binding.input
                input.setValidateError(UiUtils.toValidateLabel(activity, error))
                return
            }
            1 -> {
                val binding = target as ResetPasswordFormBinding
                val fragment = extra as ResetPasswordFragment
                val error = input as ValidationError
                // requireContext() throws if the fragment is not attached when the error arrives.
                binding.detailSpinner.setValidateError(
                    UiUtils.toValidateLabel(fragment.requireContext(), error)
                )
                return
            }
            2 -> {
                val fragment = target as AuthenticateGameFragment
                val binding = extra as SpinnerCardBinding
                val model = input as ChangeGamePasswordModel
                // The model reaches the child fragment as a serializable argument under the key
                // "OBJECT", and its navigator is an EditTextListener built on this screen's
                // spinner card binding.
                val childFrag = ChangePasswordFragment().apply {
                    arguments = Bundle().also { b -> b.putSerializable("OBJECT", model) }
                    navigator = EditTextListener(binding)
                }
                // Using the host fragment's childFragmentManager ties the shown fragment to that
                // host rather than to the activity.
                ViewUtils.showFragment(childFrag, fragment.childFragmentManager)
                return
            }
            3 -> {
                val activity = target as LiveChatActivity
                val binding = extra as ChatWindowBinding
                val info = input as LiveChatInfo
                // When info.name is null, the guest string resource is used as the chat user's
                // name.
                val chatUser = ChatWindowConfiguration(
                    info.id,
                    info.name ?: activity.getString(R.string.guest)
                )
                val chatWindow = binding.chatWindow
                // The window is set up and its events listener attached before initialize() is
                // called, and the view is made visible only after that.
                chatWindow.setUpWindow(chatUser)
                chatWindow.setEventsListener(LiveChatListener(activity, binding))
                chatWindow.initialize()
                chatWindow.setVisibility(View.VISIBLE)
                return
            }
            4 -> {
                val binding = target as SpinnerButtonBinding
                val activity = extra as ChangePasswordActivity
                val error = input as ValidationError
                val spinner = binding.spinnerOne
                spinner.setValidateError(UiUtils.toValidateLabel(activity, error))
                return
            }
            5 -> {
                val binding = target as CheckoutFormBinding2
                val activity = extra as MyProfileActivity
                val error = input as ValidationError
                val input = binding.secondInput
                input.setValidateError(UiUtils.toValidateLabel(activity, error))
                return
            }
            6 -> {
                val binding = target as PromptRowBinding
                val fragment = extra as VerifyMobileDialogFragment
                val data = input as String
                // The received string fills the format argument of the subtitle resource.
                binding.titleText.setText(fragment.getString(R.string.verify_your_mobile_no_sub_title, data))
                return
            }
            7 -> {
                val binding = target as app.binding.ActivityDepositBinding
                val activity = extra as DepositActivity
                // A null list is treated as empty, so the footer is cleared and an empty map is
                // still published.
                val list = input as ArrayList<Inputs?>? ?: ArrayList<Inputs?>()
                // Clearing first makes each emission replace the previous set of fields instead of
                // appending to it; after the loop the whole name-to-widget map is delivered once
                // through activity.formFieldMap.
                binding.footerLayout.removeAllViews()
                val inputViewMap = HashMap<String, ZendavoWidgetBase>()
                array@ for (f in list) {
                    // Entries without a known type get no widget
                    if (f == null) continue@array
                    // The type string picks the widget class and its listener, for example
                    // "number" gives a NumberWidget with a ValueChangeListener; any other type
                    // hits continue and is neither laid out nor put in the map.
                    val view = when (f.type) {
                        "text" -> InputWithLabelView(activity.getPackageContext(), f, DepositSpinnerListener(activity))
                        "text_with_option" -> InputWithOptionsView(activity.getPackageContext(), f, AmountEditTextChangeListener(activity))
                        "dropdown" -> DropdownWidget(activity.getPackageContext(), f, SpinnerOpenListener(activity))
                        "crypto_dropdown" -> CryptoDropdownWidget(activity.getPackageContext(), f, DepositSpinnerListener(activity), ValueChangeListener(activity))
                        "file" -> DocumentWidget(activity.getPackageContext(), f, AmountEditTextChangeListener(activity))
                        "number" -> NumberWidget(activity.getPackageContext(), f, ValueChangeListener(activity))
                        "checkbox" -> CheckboxWidget(activity.getPackageContext(), f, AmountEditTextChangeListener(activity))
                        "notice" -> NoticeWidget(activity.getPackageContext(), f)
                        "ab_bank_list_with_copy_button" -> DepositAccountWidget(activity.getPackageContext(), f, CopyPasteListener(activity))
                        "ab_bank_list" -> OwnAccountWidget(activity.getPackageContext(), f)
                        else -> continue@array
                    }
                    // The arguments -1 and -2 are LayoutParams MATCH_PARENT and WRAP_CONTENT, and
                    // setMargins takes pixels, so each field gets a 40 px top gap regardless of
                    // screen density.
                    view.rootLayout.layoutParams = (LinearLayout.LayoutParams(-1, -2)).apply {
                        setMargins(0, 40, 0, 0)
                    }
                    binding.footerLayout.addView(view)
                    // The map is keyed by f.name, so two inputs with the same name both stay in
                    // the layout, but only the later widget remains in the map.
                    inputViewMap[f.name] = view as ZendavoWidgetBase
                }
                (activity as DepositActivity).formFieldMap.accept(inputViewMap)
                return
            }
            8 -> {
                val binding = target as WithdrawFormBinding
                val activity = extra as WithdrawActivity
                val s = input as String
                // For s = "USD" the label reads the amount string followed by " (USD)".
                binding.amountSpinner.setCustomTextViewLabel(activity.getString(R.string.amount) + " (" + s + ")")
                return
            }
            else -> {
                // Any kind outside 0 to 8, negatives included, reaches this branch and must carry
                // a ButtonsBinding and a DateRangePickerDialog.
                val binding = target as ButtonsBinding
                val fragment = extra as DateRangePickerDialog
                val error = input as ValidationError
                val amountInput = binding.amountInput
                amountInput.setValidateError(UiUtils.toValidateLabel(fragment.requireContext(), error))
                return
            }
        }
    }

    /**
     * Only kind 0 acts here, casting target to FirebaseRemoteConfig and extra to a no-argument
     * callback and passing both with the task to RemoteConfigHelper.onConfigFetchComplete; every
     * other kind returns without doing anything.
     */
    fun c(input: Task<Any?>) {
        when (kind) {
            0 -> RemoteConfigHelper.onConfigFetchComplete(target as FirebaseRemoteConfig, extra as () -> Unit, input)
            // Other kinds were the Firebase messaging library's own completion lambda, which is
            // not app code and is left to the library.
        }
    }
}
