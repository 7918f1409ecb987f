/*
 * Routes WithdrawViewModel events by index. Index 0 reloads the withdraw info, index 1 passes the
 * Unit on to reloadBanks, and any other index reports a bank-selection check to accountError.
 */
package app.transfer

import com.evneren.vbnine.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the reload, bank reload and bank validation events of [WithdrawViewModel]; [index] picks the action.
 */
internal class BankErrorHandler2(private val index: Int, private val owner: WithdrawViewModel) : Consumer<Any?> {
    override fun accept(item: Any?) {
        when (index) {
            0 -> {
                (item as Unit)
                owner.loadWithdrawInfo()
            }

            1 -> {
                (item as Unit).also {
                    owner.reloadBanks.onNext(it)
                }
            }

            else -> {
                (item as Boolean).also {
                    // In WithdrawHandler, the Boolean is whether selectedTimeRank differs from -1,
                    // and it is passed with the bank_is_required message.
                    owner.accountError.noticeOptional(it, R.string.bank_is_required)
                }
            }
        }
    }
}
