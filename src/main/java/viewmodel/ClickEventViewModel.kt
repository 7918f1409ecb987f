package viewmodel

import io.reactivex.rxjava3.core.Observer

/** A view model told of a click through [clickEvent]. */
interface ClickEventViewModel {
    val clickEvent: Observer<Unit>
}
