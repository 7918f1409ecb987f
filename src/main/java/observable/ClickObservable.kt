package observable

import io.reactivex.rxjava3.core.Observable

/** The stream of a view's clicks, as View.clicks() gives it. */
typealias ClickObservable = Observable<Unit>
