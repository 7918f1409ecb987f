/*
 * Routes values from reactive streams to many unrelated screens through one `Consumer`, choosing
 * the branch by `caseId` and casting `target` to the type that branch expects. Each branch also
 * casts the emitted value to the payload type it needs, so a `caseId` must always be paired with
 * the matching `target` and stream. Otherwise the casts throw `ClassCastException` at emission
 * time rather than at construction. Any `caseId` outside 0 to 19 falls through to the `else`
 * branch, which expects a `WithdrawViewModel`.
 */
package app.account

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import android.os.Bundle
import app.repository.UserRepository
import com.evneren.vbnine.R
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.module.wallet.ui.activity.HistoryActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity
import com.evneren.vbnine.server.response.PromoArr as ActivePromotion
import com.evneren.vbnine.server.response.HistoryType
import com.evneren.vbnine.server.response.HistoryData as Items
import app.ui.common.LinkHelper
import app.ui.common.StringValidator
import app.ui.common.ValidationHelper
import app.ui.common.ViewUtils
import app.ui.ViewState
import app.ui.loadingState
import app.ui.SpinnerPickerModel
import app.binding.ActivityHistoryBinding
import app.binding.ActivityWithdrawBinding
import app.binding.DialogLinkBinding
import app.binding.FormLayoutBinding as FragmentFileUploadBinding
import app.binding.WebPageBinding as FragmentPromotionDetailBinding
import app.model2.PromotionModel
import app.adapter4.HistoryAdapter
import adapter.PromotionAdapter
import app.bankdialog.AddBankDialogFragment as FileUploadFragment
import app.bankdialog.HistoryFragment as HistoryListFragment
import app.ui.BaseDialogFragment as LinkDialog
import app.bankdialog.LinkResultCallback
import app.ui.BaseBottomSheetFragment as OptionBottomSheet
import app.bankdialog.TransferPromotionDetailFragment as PromotionDetailFragment
import app.dialog.PromotionFragment as PromotionListFragment
import app.zendavo.widget.InputWithOptionsView as SingleLineInputWithOptions
import app.transfer.HistoryViewModel
import app.transfer.PreTransferViewModel as TransferViewModel
import app.transfer.WithdrawViewModel

/**
 * Holds which branch to run and the object that branch acts on; both are fixed at construction, so
 * one instance always performs the same action.
 */
class CallbackDispatcher(
    val caseId: Int,
    val target: Any,
) : Consumer<Any?> {

    /**
     * Runs once per emission on the subscriber's thread; the bare `o as Unit` lines in some
     * branches only check that the stream emits `Unit` and discard the value.
     */
    override fun accept(o: Any?) {
        when (caseId) {
            // Sends the verification request only when the session user has a non-empty email; a
            // null user or a missing email raises `emailRequiredEvent` instead.
            0 -> {
                val vm = target as AccountViewModel
                o as Unit
                val email = vm.sessionManager.homeCover?.user?.email
                if (email.isNullOrEmpty()) {
                    vm.emailRequiredEvent.accept(Unit)
                } else {
                    val sessionManager = vm.sessionManager
                    val language = sessionManager.selectedCurrency?.selectedLanguage
                    val currency = sessionManager.selectedCurrency?.currency
                    // The loading state is pushed before `callApi` so the spinner is up while the
                    // request runs; the success and error handlers both receive `vm` to act on it
                    // afterwards.
                    vm.loadingState.accept(ViewState.DISPLAY_LOADING)
                    vm.callApi(
                        UserRepository.sendEmailVerification(language, currency),
                        EmailVerificationSuccessHandler(vm),
                        EmailVerificationErrorHandler(vm)
                    )
                }
            }
            
            1 -> {
                val p = target as FormViewModel
                o as Unit
                p.submit()
            }

            // Turns a flag into a validation message for the email field.
            2 -> {
                val t = target as EmailViewModel
                val b = o as Boolean
                if (b) {
                    val emailSubject = t.emailSubject.value
                    // The invalid-format message is used only when the flag is true and a non-null
                    // subject fails `isValidEmail`. For example, flag true with "abc" yields the
                    // invalid message built with `false`. Flag true with null or a valid address,
                    // or flag false, yields the required message built with the flag itself.
                    if (!(emailSubject == null || StringValidator.isValidEmail(emailSubject))) {
                        t.errorRelay.accept(ValidationHelper.create(false, textRes = R.string.email_invalid_error_message))
                    } else {
                        t.errorRelay.accept(ValidationHelper.create(b, textRes = R.string.email_is_required))
                    }
                } else {
                    t.errorRelay.accept(ValidationHelper.create(b, textRes = R.string.email_is_required))
                }
            }

            3 -> {
                val vm = target as VerificationCodeViewModel
                o as Unit
                vm.resendEvent.accept(Unit)
            }

            4 -> {
                val activity = target as DepositActivity
                // A null or empty amount is ignored, so the field keeps its current text.
                val amount = o as String?
                if (!amount.isNullOrEmpty()) {
                    // The amount input is looked up by the key "amount" in the activity's current
                    // form-field map and filled with the emitted text.
                    val formFieldMap = activity.formFieldMap.value
                    val amountHolder =
                        formFieldMap?.get("amount") as SingleLineInputWithOptions
                    amountHolder.setEditText(amount)
                }
            }

            5 -> {
                val view = target as ActivityHistoryBinding
                val type = o as HistoryType
                // Shows the selected history type's enum name in the drawer's text field.
                view.innerDrawer.setEditTextText(type.name)
            }

            6 -> {
                val activity = target as HistoryActivity
                // The picker model is put into the intent under "OBJECT" for
                // `SpinnerPickerActivity` to read.
                val spinnerPickerRequestLauncher = o as SpinnerPickerModel
                val intent = Intent(activity.getContext(), SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", spinnerPickerRequestLauncher)
                activity.startActivity(intent)
            }

            7 -> {
                val activity = target as TransferActivity
                val commission = o as PromotionModel
                val bottomFrag = PromotionDetailFragment()
                val bundle = Bundle()
                // The promotion is passed to the detail fragment under the key "OBJECT" in its
                // arguments bundle before it is shown.
                bundle.putSerializable("OBJECT", commission)
                bottomFrag.arguments = bundle
                ViewUtils.showDialog(bottomFrag, activity.supportFragmentManager)
            }

            8 -> {
                val activity = target as WalletActivity
                o as Unit
                val intent = Intent(activity.getContext(), HistoryActivity::class.java)
                activity.startActivity(intent)
            }

            9 -> {
                val view = target as ActivityWithdrawBinding
                val isEmpty = o as Boolean?
                view.emptyLayout.visibility = ViewUtils.toVisibility(isEmpty)
            }
            
            10 -> {
                val fragment = target as FileUploadFragment
                o as Unit
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"

                // Add mime types to filter only images and PDFs
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))

                // The picked document comes back to the fragment's `onActivityResult` under
                // request code 1001.
                fragment.startActivityForResult(intent, 1001)
            }
            
            11 -> {
                val view = target as FragmentFileUploadBinding
                val id = o as String?
                view.accountNameEditText.setEditTextText(id)
            }
            
            12 -> {
                // The explicit type shows that `OptionBottomSheet` is a
                // `BottomSheetDialogFragment`, so `dismiss` closes the sheet.
                val sheet: com.google.android.material.bottomsheet.BottomSheetDialogFragment = target as OptionBottomSheet
                o as Unit
                sheet.dismiss()
            }

            13 -> {
                val dialog = target as LinkDialog
                val url = o as String
                // `requireContext` throws if the dialog is no longer attached, so this branch
                // relies on emissions arriving while the dialog is shown.
                val context = dialog.requireContext()
                val onFinish = LinkResultCallback(dialog)
                LinkHelper.open(context, url, onFinish, false)
            }

            14 -> {
                val view = target as DialogLinkBinding
                val id = o as String?
                view.linkInput.setEditTextText(id)
            }
            
            15 -> {
                val fragment = target as HistoryListFragment
                // The adapter is read from a relay's current value; if none has been stored yet,
                // the safe call skips the update.
                val list = o as ArrayList<Items>
                (fragment.historyAdapterItems.value as HistoryAdapter?)?.setItems(list)
            }
            
            16 -> {
                val view = target as FragmentPromotionDetailBinding
                val text = o as String?
                view.messageText.text = text
            }

            17 -> {
                val dialog = target as PromotionListFragment
                // Like the history branch, the list reaches the adapter only when one is already
                // held in `itemsRelay`.
                val list = o as ArrayList<ActivePromotion>
                (dialog.itemsRelay.value as PromotionAdapter?)?.setItems(list)
            }

            18 -> {
                val vm = target as TransferViewModel
                o as Unit
                vm.loadPreTransfer()
            }

            19 -> {
                val vm = target as HistoryViewModel
                o as Unit
                // The first-page flag is emitted before `loadHistory` runs, so the load starts
                // from the reset state.
                vm.isFirstPage.onNext(true)
                vm.loadHistory()
            }

            else -> {
                // Forwards the `Unit` emission unchanged to the withdraw model's resend event.
                val view = target as WithdrawViewModel
                val info = o as Unit
                view.resendEvent.accept(info)
            }
        }
    }

}
