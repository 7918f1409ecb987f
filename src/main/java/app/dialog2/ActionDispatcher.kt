package app.dialog2

import android.content.Intent
import app.bankdialog.AddBankDialogFragment
import app.ui.SpinnerModel
import com.evneren.vbnine.common.activity.SpinnerPickerActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Screen actions picked by kind. Kind 12: the add-bank dialog opens the option picker for the
 * emitted [SpinnerModel] (payment type, bank or crypto currency list).
 */
class ActionDispatcher(private val kind: Int, private val target: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            else -> {
                val dialog = target as AddBankDialogFragment
                val intent = Intent(dialog.requireContext(), SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", value as SpinnerModel)
                dialog.startActivity(intent)
            }
        }
    }
}
