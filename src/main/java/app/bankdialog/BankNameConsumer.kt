/*
 * Writes a picked item's name into an input: kind 0 casts it to Bank for thirdInput, any other
 * kind casts it to CryptoConversionData for sixthInput.
 */
package app.bankdialog

import app.binding.ExtraBinding
import com.evneren.vbnine.server.response.Bank
import com.evneren.vbnine.server.response.CryptoConversionData
import io.reactivex.rxjava3.functions.Consumer

class BankNameConsumer(val binding: ExtraBinding, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> binding.thirdInput.setEditTextText((t as Bank).name)
            else -> binding.sixthInput.setEditTextText((t as CryptoConversionData).name)
        }
    }
}
