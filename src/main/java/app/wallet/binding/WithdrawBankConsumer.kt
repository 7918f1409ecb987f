/*
 * Handles bank-list events on the withdraw screen. Type 0 passes the value to the bank adapter as
 * the selected position, or does nothing while no adapter is set. Any other type opens the
 * add-bank dialog for the given bank list.
 */
package app.wallet.binding

import android.os.Bundle
import app.adapter4.BankAdapter
import app.bankdialog.AddBankDialogFragment
import app.ui.common.ViewUtils
import com.evneren.vbnine.module.wallet.ui.activity.WithdrawActivity
import com.evneren.vbnine.server.response.GetBankListCover
import io.reactivex.rxjava3.functions.Consumer

class WithdrawBankConsumer(
    private val activity: WithdrawActivity,
    private val type: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                (activity.adapter.value as BankAdapter?)?.setSelectedPosition(value as Int?)
            }

            else -> {
                val cover = value as GetBankListCover
                val dialog = AddBankDialogFragment().apply {
                    // The list goes in as a Serializable argument under the key "OBJECT", so the
                    // dialog must read it back under that same key.
                    arguments = Bundle().apply {
                        putSerializable("OBJECT", cover)
                    }
                }
                ViewUtils.showDialog(dialog, activity.supportFragmentManager)
            }
        }
    }
}
