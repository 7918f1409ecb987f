/*
 * Applies one of several UI reactions to values emitted through an RxJava stream, choosing the
 * reaction by the integer kind fixed at construction. Each branch casts target, owner and the
 * emitted value to the types that kind expects, then updates views, opens screens or rebuilds a
 * list. Most branches show a ValidationError on one input through UiUtils.toValidateLabel, and
 * others recolour cards, open live chat and a drawer, clear a form or refill a wallet list. No
 * state is kept between calls beyond the three constructor values, so every emission is handled on
 * its own.
 */
package app.binding3

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.evneren.vbnine.R
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.vbnine.module.main.ui.activity.LiveChatActivity
import com.evneren.vbnine.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.vbnine.module.profile.ui.activity.MyProfileActivity
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import com.evneren.vbnine.server.response.VerifyReward
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.ui.common.TextHelpers
import app.ui.common.UiUtils
import app.ui.common.ValidationError
import app.ui.common.ViewUtils
import app.binding.ActionRowBinding
import app.binding.CardInfoBinding
import app.binding.DetailFormBinding
import app.binding.ExtraBinding
import app.binding.FormCardBinding
import app.binding.DrawerBinding
import app.binding.LineRegisterBinding
import app.binding.ListRowBinding
import app.binding.MediaCardBinding
import app.binding.ActivityHistoryBinding as OtpFragment
import app.binding.RecyclerSectionBinding
import app.binding.DialogFragmentDateRangePickerBinding as ResendTimer
import app.binding.SpinnerButtonBinding
import app.binding.SpinnerFormBinding
import app.binding.CheckoutFormBinding2
import app.dialog2.ReferralBonusFragment
import app.dialog2.VerifyEmailDialogFragment
import app.dialog2.VerifyRewardDialog
import app.ui.BaseDialogFragment
import app.bankdialog.AddBankDialogFragment
import app.bankdialog.GameBalanceDialog
import app.bankdialog.DateRangePickerDialog
import app.bankdialog.TransferWalletSelectAction
import app.bankdialog.WalletTransferDialog
import app.model2.TransferWalletModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * The roles of target and owner change with kind: in kinds 7, 8 and 10 target is the screen and
 * owner the binding, while elsewhere target is the binding. A caller that pairs a kind with the
 * wrong types gets a ClassCastException on the first emission, not at construction.
 */
class AppEvent(
    private val target: Any,
    private val kind: Int,
    private val owner: Any,
) : Consumer<Any> {
    /**
     * The value is read only by the kinds that need it: kinds 8, 10 and 11 ignore it, so anything
     * may be emitted for them.
     */
    override fun accept(variant: Any) {
        when (kind) {
            1 -> {
                val binding = target as LineRegisterBinding
                val instance = owner as LineRegisterActivity
                val data = variant as ValidationError

                // The label is resolved with the activity as the context, and the error is shown
                // on the spinner view of the register form.
                binding.spinner.setValidateError(UiUtils.toValidateLabel(instance, data));
            }
            2 -> {
                val binding = target as DetailFormBinding
                val instance: BaseDialogFragment = owner as BaseDialogFragment
                val data: String = variant as String

                // Exactly one of the two modes is highlighted: "by_mobile" lights the bottom card
                // and shows its spinner, and "by_email" does the same for the top card. Any other
                // string leaves both cards grey with white text and passes false for both
                // spinners.
                binding.apply {
                    bottomCard.setCardBackgroundColor(instance.resourceProvider.getColorIf(R.color.color_accent, data == "by_mobile", R.color.color_grey_9E))
                    bottomText.setTextColor(instance.resourceProvider.getColorIf(R.color.color_black_29, data == "by_mobile", R.color.color_white))
                    topCard.setCardBackgroundColor(instance.resourceProvider.getColorIf(R.color.color_accent, data == "by_email", R.color.color_grey_9E))
                    detailText.setTextColor(instance.resourceProvider.getColorIf(R.color.color_black_29, data == "by_email", R.color.color_white))
                    bottomSpinner.visibility = ViewUtils.toVisibility(data == "by_mobile")
                    detailSpinner.visibility = ViewUtils.toVisibility(data == "by_email")
                }
                // The keyboard is hidden after each switch, so input typed for the previous mode
                // doesn't stay in front of the newly shown field.
                UiUtils.hideKeyboardFromFragment(instance)
            }
            3 -> {
                val binding = target as SpinnerButtonBinding
                val instance = owner as ChangePasswordActivity
                val data = variant as ValidationError

                // Same pattern as kind 1, but the error goes to spinnerThree of the
                // change-password form.
                binding.spinnerThree.setValidateError(UiUtils.toValidateLabel(instance, data));
            }
            4 -> {
                val binding = target as CheckoutFormBinding2
                val instance = owner as MyProfileActivity
                val data = variant as ValidationError

                // The profile form shows its error on sixthInput, resolved with the activity as
                // the context.
                binding.sixthInput.setValidateError(UiUtils.toValidateLabel(instance, data));
            }
            5 -> {
                val instance: VerifyRewardDialog = owner as VerifyRewardDialog
                val data: VerifyReward = variant as VerifyReward

                (target as CardInfoBinding).apply {

                    // When verifyReward is null the let yields null, so the string is still
                    // formatted, with a null argument instead of a formatted amount.
                    thirdText.text = TextHelpers.toSpanned(instance.getString(R.string.verify_your_phone_and_email_now_and_you_will_get_each,
                        data.verifyReward?.let { UiUtils.toAmount(it, data.currency, true) }))

                    // Checks use == true and == false because the verified flags are nullable. For
                    // example, isMobileVerified = null gives the accent colour and the "verify
                    // mobile no" text like false, but the card is not clickable, since only false
                    // enables it.
                    secondCard.visibility = ViewUtils.toVisibility(data.verifyMobile)
                    secondCard.setCardBackgroundColor(instance.resourceProvider.getColorIf(R.color.color_green_03, data.isMobileVerified == true, R.color.color_accent))
                    secondText.text = instance.resourceProvider.selectString(instance.getString(R.string.mobile_no_verified), instance.getString(R.string.verify_mobile_no), data.isMobileVerified == true)
                    secondCard.isClickable = data.isMobileVerified == false

                    // The email card is always shown: unlike the mobile card, it has no visibility
                    // tied to a flag.
                    firstCard.setCardBackgroundColor(instance.resourceProvider.getColorIf(R.color.color_green_03, data.isEmailVerified == true, R.color.color_accent))
                    firstText.text = instance.resourceProvider.selectString(instance.getString(R.string.email_verified), instance.getString(R.string.verify_email), data.isEmailVerified == true)
                    firstCard.isClickable = data.isEmailVerified == false
                }
            }
            6 -> {
                val binding = target as SpinnerFormBinding
                val instance = owner as ReferralBonusFragment
                val data = variant as ValidationError

                // A fragment is not a Context, so the label is resolved with requireContext(),
                // which throws if the fragment is no longer attached.
                binding.spinner.setValidateError(UiUtils.toValidateLabel(instance.requireContext(), data));
            }
            7 -> {
                val instance = target as VerifyEmailDialogFragment
                val binding = owner as ActionRowBinding
                val data = variant as ValidationError

                UiUtils.toValidateLabel(instance.requireContext(), data)

                // The label is looked up a second time here, and this result is the one placed on
                // amountSpinner.
                binding.amountSpinner.setValidateError(UiUtils.toValidateLabel(instance.requireContext(), data));
            }
            8 -> {
                val instance: HistoryActivity = target as HistoryActivity
                val data: OtpFragment = owner as OtpFragment

                // Live chat is started first, and the drawer reached through the history binding's
                // root is then opened on this screen.
                instance.startActivity(Intent(instance.activityContext(), LiveChatActivity::class.java))

                data.root.open()
            }
            9 -> {
                val binding = target as FormCardBinding
                val instance = owner as TransferActivity
                val data = variant as ValidationError

                binding.spinnerTwo.setValidateError(UiUtils.toValidateLabel(instance, data));
            }
            10 -> {
                val instance: WalletActivity = target as WalletActivity
                val data: app.binding.ActivityWalletBinding = owner as app.binding.ActivityWalletBinding

                // Kind 10 does the same for the wallet screen, opening drawerTwo with
                // navigationView as the drawer to open.
                instance.startActivity(Intent(instance.activityContext(), LiveChatActivity::class.java))
                data.drawerTwo.openDrawer(data.navigationView)
            }
            11 -> {
                val binder: ExtraBinding = target as ExtraBinding
                val modal: AddBankDialogFragment = owner as AddBankDialogFragment

                // Passing null empties each of the four inputs, and the message text is blanked as
                // well.
                binder.firstInput.setEditTextText(null)
                binder.secondInput.setEditTextText(null)
                binder.thirdInput.setEditTextText(null)
                // pathSubject is given an empty string in the same step that clears the form, so
                // its subscribers are called as part of the reset.
                modal.pathSubject.accept("")
                binder.messageText.text = ""
                binder.fourthInput.setEditTextText(null)
            }
            12 -> {
                val binder: ListRowBinding = target as ListRowBinding
                val modal: GameBalanceDialog = owner as GameBalanceDialog

                val message: String = variant as String

                // The emitted string is placed into the formatted resource, and the result is
                // parsed as markup by TextHelpers.toSpanned before it is shown.
                binder.labelText.text = TextHelpers.toSpanned(modal.requireActivity().getString(R.string.total_weekly_turnover_with_param, message))
            }
            13 -> {
                val binder: ResendTimer = target as ResendTimer
                val modal: DateRangePickerDialog = owner as DateRangePickerDialog

                val message: ValidationError = variant as ValidationError

                // Shows the error on firstInput of the ResendTimer binding, resolved with the
                // dialog's context.
                binder.firstInput.setValidateError(UiUtils.toValidateLabel(modal.requireContext(), message))
            }
            else -> {
                // The default branch is taken for any kind other than 1 to 13, and it rebuilds the
                // wallet list from a TransferWalletModel.
                val instance: WalletTransferDialog = owner as WalletTransferDialog
                val data: TransferWalletModel = variant as TransferWalletModel

                (target as RecyclerSectionBinding).contentLayout.removeAllViews()

                // The container was emptied just before, so repeated emissions replace the rows
                // instead of stacking them. A null walletList is treated as empty and leaves the
                // container with no rows.
                for (transferWallet in data.walletList ?: ArrayList()) {
                    // Inflated with attachToRoot = false so the layout params come from
                    // contentLayout while the row is added only after it is bound.
                    val itemView: View = instance.layoutInflater.inflate(R.layout.item_wallet_provider, (target as RecyclerSectionBinding).contentLayout, false)

                    // Binds the inflated item, failing on the first missing child view
                    val binding = run {
                        val elementViewDataBinding00 = ViewBindings.findChildViewById<SimpleDraweeView>(itemView, R.id.providerIconImageView)
                        if (elementViewDataBinding00 != null) {
                            val elementViewDataBinding01 = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.providerNameTextView)
                            if (elementViewDataBinding01 != null) {
                                val elementViewDataBinding02 = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.providerWalletBalanceTextView)
                                if (elementViewDataBinding02 != null) {
                                    // The item root is a LinearLayout and fills two binding slots,
                                    // both the root and the clickable row that gets the click
                                    // handler below.
                                    val elementViewDataBinding03 = (itemView as LinearLayout)
                                    val elementViewDataBinding04 = ViewBindings.findChildViewById<MaterialCardView>(itemView, R.id.walletCardView)
                                    if (elementViewDataBinding04 != null) {
                                        MediaCardBinding(
                                            elementViewDataBinding03,
                                            elementViewDataBinding00,
                                            elementViewDataBinding01,
                                            elementViewDataBinding02,
                                            elementViewDataBinding03,
                                            elementViewDataBinding04
                                        )
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                itemView.resources.getResourceName(
                                                    R.id.walletCardView
                                                )
                                            )
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            itemView.resources.getResourceName(R.id.providerWalletBalanceTextView)
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        itemView.resources.getResourceName(R.id.providerNameTextView)
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    itemView.resources.getResourceName(R.id.providerIconImageView)
                                )
                            )
                        }
                    }

                    binding.apply {

                        // Selection uses a case-sensitive match of selectedWalletId against the
                        // row's wallet, and two nulls also match. With selectedWalletId "A", the
                        // row for wallet "A" gets an accent card with white name and balance, and
                        // every other row gets a white card, black name and accent balance.
                        walletCardView.setCardBackgroundColor(instance.resourceProvider.getColorIf(R.color.color_accent, data.selectedWalletId.equals(transferWallet?.wallet, false), R.color.color_white))
                        providerNameTextView.setTextColor(instance.resourceProvider.getColorIf(R.color.color_white, data.selectedWalletId.equals(transferWallet?.wallet, false), R.color.color_black))
                        providerWalletBalanceTextView.setTextColor(instance.resourceProvider.getColorIf(R.color.color_white, data.selectedWalletId.equals(transferWallet?.wallet, false), R.color.color_accent))

                        providerIconImageView.setImageURI(transferWallet?.walletImg)
                        providerNameTextView.text = transferWallet?.walletName
                        // A missing balance is shown as 0.0, formatted by UiUtils.formatDecimal
                        // with null and 3 as its other arguments.
                        providerWalletBalanceTextView.text = UiUtils.formatDecimal(transferWallet?.balance ?: 0.0, null, 3)

                        // Each row gets its own click action, built from the dialog and this
                        // wallet, so a tap reports that row's wallet back to the dialog.
                        ViewUtils.setOnClick(walletBalanceLinearLayout, null, TransferWalletSelectAction(instance, transferWallet))
                    }

                    (target as RecyclerSectionBinding).contentLayout.addView(binding.root as LinearLayout)
                }
            }
        }
    }
}
