/*
 * Connects the deposit form to the deposit screen's relays. showSpinner records which input asked
 * for a picker, then opens the picker screen with its options. onChanged forwards each non-null
 * submission model to the deposit request relay.
 */
package app.wallet.binding

import android.content.Intent
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import app.ui.common.PickerListener
import app.ui.common.SpinnerListener
import app.ui.SpinnerModel
import app.model2.DepositSubmissionModel
import app.model2.InputListenerModel

class DepositSpinnerListener(private val activity: DepositActivity) : SpinnerListener,
    PickerListener {
    override fun showSpinner(listenerModel: InputListenerModel, spinnerModel: SpinnerModel) {
        // The input is emitted before the list check, so it is recorded even when no picker opens.
        activity.selectedOptionRelay.onNext(listenerModel)
        if (!spinnerModel.spinnerList.isNullOrEmpty()) {
            val intent = Intent(activity.packageContext, SpinnerPickerActivity::class.java)
            intent.putExtra("OBJECT", spinnerModel)
            activity.startActivity(intent)
        }
    }

    override fun onChanged(model: DepositSubmissionModel?) {
        model?.let { activity.depositRequestRelay.onNext(it) }
    }
}
