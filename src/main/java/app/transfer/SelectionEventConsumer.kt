/*
 * Routes picked values into a transfer form's view model by mode: 0 stores a date range and copies
 * its dates, and any other number signals a submit.
 */
package app.transfer

import app.model2.DateModel
import io.reactivex.rxjava3.functions.Consumer

class SelectionEventConsumer(
    val viewModel: TransferFormViewModel,
    val type: Int
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (type) {
            0 -> { // FILTER_SELECTION
                val filter = it as DateModel
                viewModel.sessionState.onNext(filter)
                viewModel.sessionState.value?.let { state ->
                    state.fromDate?.let { viewModel.dateFrom.onNext(it) }
                    state.toDate?.let { viewModel.dateTo.onNext(it) }
                }
            }

            else -> {
                // A value that is not Unit throws ClassCastException here, before submit fires.
                it as Unit
                viewModel.submitClicked.onNext(Unit)
            }
        }
    }
}
