/*
 * Applies a picked value to the dialog. With kind 0 the value is a PaymentType: its label fills
 * eighthInput and its id picks which of the three layouts shows. Any other kind takes a plain
 * String for firstInput.
 */
package app.bankdialog

import app.binding.ExtraBinding
import app.ui.common.toVisibility
import com.evneren.vbnine.server.response.PaymentType
import io.reactivex.rxjava3.functions.Consumer

class PaymentTypeConsumer(
    val binding: ExtraBinding,
    val kind: Int
) : Consumer<Any> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val type = t as PaymentType
                binding.eighthInput.setEditTextText(type.label)
                // At most one layout matches the id; an id other than bank, crypto or paynow puts
                // all three in toVisibility's false state.
                binding.firstLayout.visibility = (type.id == "bank").toVisibility()
                binding.secondLayout.visibility = (type.id == "crypto").toVisibility()
                binding.thirdLayout.visibility = (type.id == "paynow").toVisibility()
                if (type.id == "paynow") {
                    binding.tenthInput.setEditTextText(type.label)
                }
            }
            else -> {
                binding.firstInput.setEditTextText(t as String)
            }
        }
    }
}
