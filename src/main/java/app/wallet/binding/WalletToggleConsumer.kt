/*
 * Applies a Boolean to the wallet layout: type 0 sets the switch's checked state, and any other
 * type turns the value into the game balance text's visibility through ViewUtils.toVisibility.
 */
package app.wallet.binding

import app.binding.ActivityWalletBinding
import app.ui.common.ViewUtils
import io.reactivex.rxjava3.functions.Consumer

class WalletToggleConsumer(
    private val binding: ActivityWalletBinding,
    private val type: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                binding.switchView.isChecked = value as Boolean
            }

            else -> {
                binding.gameBalanceTextView.visibility = ViewUtils.toVisibility(value as Boolean?)
            }
        }
    }
}
