package app.home2

import app.binding.ActivityWalletBinding
import app.binding.ActivityTransferBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that dispatches on [kind]; the kind decides the runtime types of [target] and of the
 * emitted value, and a mismatched pairing fails with ClassCastException on the first cast.
 */
class EventConsumer(
    private val kind: Int,
    private val target: Any,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            28 -> {
                // Transfer screen: the auto-transfer setting reported by the server.
                val binding = target as ActivityTransferBinding
                binding.switchView.isChecked = value as Boolean
            }
            29 -> {
                // Wallet screen: the balance text, or its masked form.
                val binding = target as ActivityWalletBinding
                binding.balanceTextView.text = value as String?
            }
            else -> throw IllegalArgumentException("Unknown EventConsumer kind $kind")
        }
    }
}
