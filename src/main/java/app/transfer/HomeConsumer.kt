/*
 * Reacts to three Unit streams of AutoTransferViewModel, picked by n: 0 posts the session's
 * promotion transfer and game-balance flag before loading auto transfer, 1 only reloads it, and
 * any other n fires loadEvent.
 */
package app.transfer

import io.reactivex.rxjava3.functions.Consumer

class HomeConsumer(private val owner: AutoTransferViewModel, private val n: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (n) {
            0 -> {
                // The casts only assert that each stream emits Unit; any other value throws
                // ClassCastException.
                value as Unit
                owner.sessionManager.homeCover?.promotionTransfer?.let {
                    owner.getInProgress.onNext(
                        it,
                    )
                }
                owner.postInProgress.onNext(
                    owner.sessionManager.masterData?.showGameBalance ?: false,
                )
                owner.loadAutoTransfer()
            }

            1 -> {
                value as Unit
                owner.loadAutoTransfer()
            }

            else -> {
                value as Unit
                owner.loadEvent.onNext(Unit)
            }
        }
    }
}
