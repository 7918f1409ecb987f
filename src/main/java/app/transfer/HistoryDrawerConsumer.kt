/*
 * Serves two history streams, chosen by n: with 0 the value is a GetHistoryModel that becomes the
 * selected history type and reloads the history; with any other n it is an index into historyItems
 * whose entry is published as a HISTORY_DRAWER event.
 */
package app.transfer

import android.content.Intent
import app.core.ActionIntent
import app.core.EventType
import app.model2.GetHistoryModel
import io.reactivex.rxjava3.functions.Consumer

class HistoryDrawerConsumer(private val owner: HistoryViewModel, private val n: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (n) {
            0 -> {
                val historyView = value as GetHistoryModel
                owner.selectedHistoryType.accept(historyView)
                owner.loadHistory()
            }

            else -> {
                val index = value as Int
                // An index out of range throws; a null item list puts a null extra in the intent.
                val historyData = owner.historyItems.value?.get(index)
                owner.eventSubscribeManager.publish(
                    ActionIntent(
                        EventType.HISTORY_DRAWER,
                        Intent().putExtra("OBJECT", historyData),
                    ),
                )
            }
        }
    }
}
