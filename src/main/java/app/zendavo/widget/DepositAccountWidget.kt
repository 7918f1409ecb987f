/*
 * Builds a labelled panel that lists deposit bank accounts, one inflated row per entry in the
 * input's copy-button bank list, each showing holder name, account number and bank image. Each
 * row's copy icon gets a BankAccountClickListener that reads copyPasteListener back from this
 * widget. Property initializers run in declaration order before init, so that field is already set
 * when the rows are built.
 */
package app.zendavo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Inputs
import app.binding.DepositAccountBinding
import app.binding.TwoPanelBinding
import app.ui.common.CopyPasteHandler
import app.wallet.binding.CopyPasteListener

@SuppressLint("ViewConstructor")
internal class DepositAccountWidget(context: Context, inputs: Inputs, copyPasteListener: CopyPasteListener) : ZendavoWidgetBase(context, inputs) {
    /**
     * Public so BankAccountClickListener can reach it from each row.
     */
    val copyPasteListener: CopyPasteHandler = copyPasteListener
    var binding: TwoPanelBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.zendavo_deposit_account_widget, this, false)
        addView(view)
        binding = TwoPanelBinding.bind(view)
        setupView(view)

        // Cleared so the content layout holds only the rows generated below.
        binding.contentLayout.removeAllViews()
        // A null list gives no rows, leaving only the label area from setupView.
        val bankList = inputs.abBankListWithCopyButtonOptions ?: arrayListOf()

        for (bankOption in bankList) {
            val bankBinding = DepositAccountBinding.inflate(LayoutInflater.from(context))

            // Add margin between items
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = deviceManager.dpToPx(8f)
            }
            bankBinding.root.layoutParams = params

            bankBinding.bankNameText.text = bankOption?.bankHolderName
            bankBinding.bankAccountText.text = bankOption?.bankAccountNo
            bankBinding.bankImageView.setImageURI(bankOption?.bankImage)

            // One listener per row, so each click copies that row's own account number.
            val listener = BankAccountClickListener(this, bankOption)
            bankBinding.copyIcon.setOnClickListener(listener)
            binding.contentLayout.addView(bankBinding.root)
        }
    }
}
