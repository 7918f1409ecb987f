package app.transfer

import android.app.Application
import app.bankdialog.DateRangeInputEvents
import app.model2.DateModel
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import app.ui.common.ValidationError
import subjects.StateSubject as BehaviorRelay
import app.reactive.EventChannel

/**
 * Holds the from/to date filter, its validation errors and its form events.
 */
class TransferFormViewModel(application: Application) : BaseViewModel(application) {
    val sessionState: BehaviorRelay<DateModel> = SubjectFactory.create()
    val dateFrom: BehaviorRelay<String> = SubjectFactory.createBehaviorWithDefault("")
    val dateTo: BehaviorRelay<String> = SubjectFactory.createBehaviorWithDefault("")
    val fromDateValidation: BehaviorRelay<ValidationError> = SubjectFactory.create()
    val toDateValidation: BehaviorRelay<ValidationError> = SubjectFactory.create()
    val fromDateChanged: EventChannel<String> = SubjectFactory.createPublish()
    val toDateChanged: EventChannel<String> = SubjectFactory.createPublish()
    val submitClicked: EventChannel<Unit> = SubjectFactory.createPublish()
    val itemSelected: EventChannel<DateModel> = SubjectFactory.createPublish()

    /**
     * Wires the date range dialog's inputs: its initial range fills both dates, the date fields
     * ask for a new from or to date, clear empties both, confirm submits and close dismisses.
     */
    fun events(input: DateRangeInputEvents) {
        bind(input.dialog.dateRangeSubject, SelectionEventConsumer(this, 0))
        bind(input.fromDateClicks()) { fromDateChanged.onNext(dateFrom.value.orEmpty()) }
        bind(input.toDateClicks()) { toDateChanged.onNext(dateTo.value.orEmpty()) }
        bind(input.clearClicks()) {
            dateFrom.onNext("")
            dateTo.onNext("")
        }
        bind(input.confirmClicks(), SelectionEventConsumer(this, 1))
        bind(input.closeClicks()) { input.dialog.dismiss() }
    }

    /**
     * A date passes when it is set, or when the other date is empty as well.
     */
    fun validation(): Boolean {
        // The from date passes if it is set or the to date is empty. With both empty, both dates
        // pass. With only the to date set, the from date fails.
        val isFromDateValid = dateFrom.map { it.isNotEmpty() || dateTo.value.isNullOrEmpty() }
        subscribeReplay(isFromDateValid, TransferFormHandler2(1 , this))
        val isToDateValid = dateTo.map { it.isNotEmpty() || dateFrom.value.isNullOrEmpty() }
        subscribeReplay(isToDateValid, TransferFormHandler3(2 , this))
        // The result is read from the two error relays that the subscriptions above fill.
        return listOf(fromDateValidation, toDateValidation).hasNoErrors()
    }
}
