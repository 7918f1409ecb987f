package dispatch

import android.content.Intent
import app.binding.ActivityTransferBinding
import app.ui.SpinnerModel
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import com.evneren.vbnine.module.wallet.ui.activity.TransferActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Transfer screen outputs, picked by kind. Kind 10: the promotion code is written into the promo
 * code field. Kind 11: the option picker opens for the emitted [SpinnerModel].
 */
class ActionDispatcher(private val kind: Int, private val target: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            10 -> {
                val binding = target as ActivityTransferBinding
                binding.spinnerTwo.setEditTextText(value as String?)
            }
            else -> {
                val activity = target as TransferActivity
                val intent = Intent(activity, SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", value as SpinnerModel)
                activity.startActivity(intent)
            }
        }
    }
}
