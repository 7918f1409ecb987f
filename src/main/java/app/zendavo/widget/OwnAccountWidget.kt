/*
 * Shows the user's own bank accounts as a labelled list built from the input's plain bank list. It
 * uses the same row layout, margins and fields as DepositAccountWidget. The difference is that
 * each row's copy icon is hidden and no click listener is attached, so these rows cannot be
 * copied.
 */
package app.zendavo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Inputs
import app.binding.PairPanelBinding
import app.binding.DepositAccountBinding

@SuppressLint("ViewConstructor")
internal class OwnAccountWidget(context: Context, inputs: Inputs) : ZendavoWidgetBase(context, inputs) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.zendavo_own_account_widget, this, false)
        addView(view)
        val binding = PairPanelBinding.bind(view)
        setupView(view)

        binding.contentLayout.removeAllViews()
        // Draws from a different list than the deposit widget. Null gives no rows.
        val bankList = inputs.abBankListOptions ?: arrayListOf()

        for (bankOption in bankList) {
            val bankBinding = DepositAccountBinding.inflate(LayoutInflater.from(context))

            // Add margin between items
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Same 8dp gap below every row, including the last.
                bottomMargin = deviceManager.dpToPx(8f)
            }
            bankBinding.root.layoutParams = params

            bankBinding.bankNameText.text = bankOption?.bankHolderName
            bankBinding.bankAccountText.text = bankOption?.bankAccountNo
            bankBinding.bankImageView.setImageURI(bankOption?.bankImage)
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
            bankBinding.copyIcon.visibility = View.GONE
            binding.contentLayout.addView(bankBinding.root)
        }
    }
}
