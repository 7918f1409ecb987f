package app.wallet.binding

import android.content.Intent
import app.model2.AmountModel
import app.model2.CheckBoxModel
import app.model2.InputListenerModel
import app.ui.common.AmountChangeListener
import com.evneren.vbnine.module.wallet.ui.activity.DepositActivity
import com.evneren.vbnine.server.response.Inputs

/**
 * Passes the deposit form widgets' amount, checkbox and file-browse events to [DepositActivity].
 */
class AmountEditTextChangeListener(private val activity: DepositActivity) : AmountChangeListener {

    /** The typed amount goes to the screen's amount relay. */
    override fun onAmountChanged(model: AmountModel) {
        activity.amountRelay.onNext(model)
    }

    /** A toggled checkbox goes to the screen's checkbox relay. */
    fun post(model: CheckBoxModel) {
        activity.checkBoxRelay.onNext(model)
    }

    /**
     * Browse on a file field: the field is remembered as the selected input, then the document
     * picker opens with request code 1001, whose result DepositActivity.onActivityResult reads.
     */
    fun onClicked(inputs: Inputs) {
        activity.selectedOptionRelay.onNext(InputListenerModel(inputs.type, inputs.name, inputs.isRequired))
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        }
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, 1001)
    }
}
