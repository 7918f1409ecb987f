/*
 * Exposes EventFragment's dispose bag and adapter click events as view-model inputs.
 */
package app.dialog

class EventInput(private val eventFragment: EventFragment) {

    val disposeBag get() = eventFragment.disposeBag

    val retrySignal
        get() = eventFragment.adapterSubject.value!!.clickEvents

}
