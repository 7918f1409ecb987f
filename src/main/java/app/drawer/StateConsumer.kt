/*
 * Maps update-screen values onto AppUpdateViewModel. A Boolean sets downloading, a Unit means the
 * update was skipped, and any other value is ignored.
 */
package app.drawer

import app.core.ActionIntent
import app.core.EventType
import io.reactivex.rxjava3.functions.Consumer

class StateConsumer(private val viewModel: AppUpdateViewModel) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (value) {
            is Boolean -> viewModel.downloading.onNext(value)

            // Skipping the update closes the screen and notifies subscribers
            is Unit -> {
                // finishEvent fires before SKIP_UPDATE is posted.
                viewModel.finishEvent.onNext(Unit)
                viewModel.eventSubscribeManager.post(ActionIntent(EventType.SKIP_UPDATE))
            }
        }
    }
}
