/*
 * Copies the clicked row's bank account number through the owning widget's copy-paste listener,
 * passing null when the row's option is null.
 */
package app.zendavo.widget

import android.view.View
import com.evneren.vbnine.server.response.AbBankOptions

internal class BankAccountClickListener(
    private val widget: DepositAccountWidget,
    private val bankOption: AbBankOptions?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        widget.copyPasteListener.copyText(bankOption?.bankAccountNo)
    }
}
