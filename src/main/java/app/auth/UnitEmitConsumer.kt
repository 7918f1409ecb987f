/*
 * Relays a Unit event by the index fixed at construction: index 0 fires finishEvent on the
 * LoginViewModel, and any other index fires resetDone.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

internal class UnitEmitConsumer(
    private val viewModel: LoginViewModel,
    private val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> {
                value as Unit
                viewModel.finishEvent.accept(Unit)
            }
            else -> {
                value as Unit
                viewModel.resetDone.accept(Unit)
            }
        }
    }
}
