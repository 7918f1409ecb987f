/*
 * Handles withdraw screen events, with kind fixed at construction: kind 0 stores typed text as the
 * account number; other kinds reload withdraw info on refresh.
 */
package app.transfer

import app.core.ActionIntent
import app.core.EventType
import io.reactivex.rxjava3.functions.Consumer

class WithdrawEventConsumer(
    private val kind: Int,
    private val viewModel: WithdrawViewModel
) : Consumer<Any> {

    override fun accept(it: Any?) {
        when (kind) {
            0 -> {
                viewModel.accountNumber.accept((it as CharSequence).toString())
            }
            else -> {
                // Actions other than REFRESH_WITHDRAW are ignored.
                val event = it as ActionIntent
                if (event.action == EventType.REFRESH_WITHDRAW) {
                    viewModel.loadWithdrawInfo()
                }
            }
        }
    }
}
