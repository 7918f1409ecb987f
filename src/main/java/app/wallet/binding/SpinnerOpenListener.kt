/*
 * Sends the input model to the deposit screen's selected option relay. Only when the spinner model
 * has at least one option does it start the picker screen, passing the model under the extra key
 * OBJECT.
 */
package app.wallet.binding

import android.content.Intent
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import app.ui.common.SpinnerListener
import app.ui.SpinnerModel
import app.model2.InputListenerModel

class SpinnerOpenListener(private val activity: DepositActivity) : SpinnerListener {
    override fun showSpinner(listenerModel: InputListenerModel, spinnerModel: SpinnerModel) {
        activity.selectedOptionRelay.onNext(listenerModel)
        if (!spinnerModel.spinnerList.isNullOrEmpty()) {
            val intent = Intent(activity.packageContext, SpinnerPickerActivity::class.java)
            intent.putExtra("OBJECT", spinnerModel)
            activity.startActivity(intent)
        }
    }
}
