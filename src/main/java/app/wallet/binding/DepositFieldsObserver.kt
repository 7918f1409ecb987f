/*
 * Reacts to deposit form streams for DepositActivity, with caseId choosing the behaviour. Case 0
 * receives the map of current submissions and copies each one's selection into the widget
 * registered under the same key in formFieldMap: a receipt's file name, a dropdown label and its
 * bank details, or a crypto option. It also sets the chosen option's min/max label as a hint on
 * the number and option-input fields. Any other caseId ignores the value and shows the important
 * notice dialog.
 */
package app.wallet.binding

import app.bankdialog.ImportantNoticeFragment
import app.model2.DepositSubmissionModel
import io.reactivex.rxjava3.functions.Consumer
import app.ui.common.ViewUtils
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import app.zendavo.widget.CryptoDropdownWidget
import app.zendavo.widget.DocumentWidget
import app.zendavo.widget.DropdownWidget
import app.zendavo.widget.NumberWidget
import app.zendavo.widget.InputWithOptionsView

class DepositFieldsObserver(val caseId: Int, val activity: DepositActivity) : Consumer<Any?> {
    override fun accept(v: Any?) {
        when (caseId) {
            0 -> {
                // Unchecked cast, so the case 0 stream must emit a HashMap from field key to
                // submission; null entries are skipped.
                val it = v as HashMap<String, DepositSubmissionModel?>
                for (x in it.values) {
                    if (x == null) continue
                    when (x.type) {
                        "file" -> {
                            val f = x.selectedReceipt
                            if (f != null) {
                                val path = f.fileName
                                if (path != null) {
                                    // The widget under a file field's key must be a
                                    // DocumentWidget; a missing key or another widget type makes
                                    // the cast throw.
                                    val d = activity.formFieldMap.value?.get(x.key) as DocumentWidget
                                    d.setEditText(path)
                                }
                            }
                        }
                        "dropdown" -> {
                            val dd = x.selectedDropDown
                            if (dd != null) {
                                val w = activity.formFieldMap.value?.get(x.key) as DropdownWidget
                                val n = dd.label
                                if (n != null) {
                                    w.setEditText(n)
                                }
                                val holderName = dd.bankHolderName
                                // Bank details are shown only when both the holder name and the
                                // account number are non-empty.
                                if (!holderName.isNullOrEmpty()) {
                                    val accountNo = dd.bankAccountNo
                                    if (!accountNo.isNullOrEmpty()) {
                                        w.showBankInfo(dd.image, dd.bankHolderName, dd.bankAccountNo)
                                    }
                                }
                                val hint = dd.minmaxLabel
                                // This continue moves on to the next submission in the outer loop,
                                // so an option without a min/max label changes no hints.
                                if (hint.isNullOrEmpty()) continue
                                // Walks the whole map again so the chosen option's limits become
                                // the hint on every number and text_with_option field, not only on
                                // the dropdown's own widget.
                                for (y in it.values) {
                                    if (y == null) continue
                                    val fieldType = y.type
                                    when (fieldType) {
                                        "number" -> (activity.formFieldMap.value?.get(y.key) as NumberWidget).setHint(dd.minmaxLabel.orEmpty())
                                        "text_with_option" -> (activity.formFieldMap.value?.get(y.key) as InputWithOptionsView).setHint(dd.minmaxLabel.orEmpty())
                                        else -> continue
                                    }
                                }
                            }
                        }
                        "crypto_dropdown" -> {
                            val ddc = x.selectedCryptoDropDown
                            if (ddc != null) {
                                val wc = activity.formFieldMap.value?.get(x.key) as CryptoDropdownWidget
                                wc.setupSelectedCryptoDetail(ddc)
                                // Assumes the form has an "amount" field backed by a NumberWidget;
                                // it receives the crypto type, or an empty string when the option
                                // has none.
                                val num = activity.formFieldMap.value?.get("amount") as NumberWidget
                                num.setCryptoType(ddc.type ?: "")
                                val hintc = ddc.minmaxLabel
                                if (hintc.isNullOrEmpty()) continue
                                for (yy in it.values) {
                                    if (yy == null) continue
                                    when (yy.type) {
                                        "number" -> (activity.formFieldMap.value?.get(yy.key) as NumberWidget).setHint(ddc.minmaxLabel.orEmpty())
                                        "text_with_option" -> (activity.formFieldMap.value?.get(yy.key) as InputWithOptionsView).setHint(ddc.minmaxLabel.orEmpty())
                                        else -> continue
                                    }
                                }
                            }
                        }
                        "checkbox" -> { }
                        else -> continue
                    }
                }
            }
            else -> {
                // This branch does not read the emitted value.
                val frag = ImportantNoticeFragment()
                ViewUtils.showDialog(frag, activity.supportFragmentManager)
            }
        }
    }
}
