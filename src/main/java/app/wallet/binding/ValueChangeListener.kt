package app.wallet.binding

import app.model2.DepositSubmissionModel
import app.ui.common.PickerListener
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity

/** A deposit form field's new value goes to the screen's request relay; a null value is dropped. */
class ValueChangeListener(private val activity: DepositActivity) : PickerListener {
    override fun onChanged(model: DepositSubmissionModel?) {
        model?.let { activity.depositRequestRelay.onNext(it) }
    }
}
