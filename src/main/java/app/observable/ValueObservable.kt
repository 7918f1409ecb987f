package app.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal abstract class ValueObservable<T> : Observable<T>() {
    /**
     * Read once per subscription, after attachObserver; its result is the first value delivered.
     */
    abstract fun getValue(): T
    abstract fun attachObserver(observer: Observer<in T>)

    // Attaches the observer first, then delivers the current value right away.
    final override fun subscribeActual(observer: Observer<in T>) {
        attachObserver(observer)
        observer.onNext(getValue())
    }
}
