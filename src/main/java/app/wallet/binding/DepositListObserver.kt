/*
 * Handles three DepositActivity streams, chosen by caseId. Case 0 moves the deposit option list to
 * a selected position. Case 1 shows a list of validation results as errors on the matching form
 * fields. Any other case opens BaseWebViewActivity for a web page request.
 */
package app.wallet.binding

import android.content.Intent
import app.model2.DepositValidationModel
import io.reactivex.rxjava3.functions.Consumer
import app.ui.WebViewParams
import app.ui.common.UiUtils
import com.evneren.vbnine.base.BaseWebViewActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity

class DepositListObserver(val caseId: Int, val activity: DepositActivity) : Consumer<Any?> {
    override fun accept(v: Any?) {
        when (caseId) {
            0 -> {
                // A null position is passed to setSelectedPosition unchanged.
                val it = (v as Int?)
                val adapter4 = activity.depositOptionAdapter.value
                adapter4?.setSelectedPosition(it)
            }
            1 -> {
                val it = v as java.util.ArrayList<DepositValidationModel>
                for (deposit in it) {
                    val vm = deposit.validationModel
                    if (vm != null) {
                        val label = UiUtils.toValidateLabel(activity.packageContext, vm)
                        // Keys that have no widget in formFieldMap are skipped by the ?. chain.
                        activity.formFieldMap.value?.get(deposit.key)?.validateError = label
                    }
                }
            }
            else -> {
                val webParams = v as WebViewParams
                val intent = Intent(activity.packageContext, BaseWebViewActivity::class.java)
                // The extras "URL" and "INT" carry the page address and the title id.
                intent.putExtra("URL", webParams.url)
                intent.putExtra("INT", webParams.titleId)
                activity.startActivity(intent)
            }
        }
    }
}
