package app.ui

import android.util.Log
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The subscribe helpers the screens call under their several names. Every subscription lands in
 * the screen's dispose bag, and an error ends the stream, logged, without crashing the screen.
 */
interface DisposeScope {

    /** The bag subscriptions are added to; null while there is none. */
    fun scopeBag(): DisposeBag?

    fun <T : Any> subscribeIn(observable: Observable<T>, consumer: Consumer<in T>): Disposable {
        val disposable = observable.subscribe(consumer) { Log.e(javaClass.simpleName, it.message, it) }
        scopeBag()?.add(disposable)
        return disposable
    }

    fun <T : Any> bindInput(observable: Observable<T>, consumer: Consumer<in T>) { subscribeIn(observable, consumer) }
    fun <T : Any> bindOutput(observable: Observable<T>, consumer: Consumer<in T>) { subscribeIn(observable, consumer) }
    fun <T : Any> bindObservable(observable: Observable<T>, consumer: Consumer<in T>) { subscribeIn(observable, consumer) }
    fun <T : Any> subscribe(observable: Observable<T>, consumer: Consumer<in T>) { subscribeIn(observable, consumer) }
    fun <T : Any> subscribeInput(observable: Observable<T>, consumer: Consumer<in T>) { subscribeIn(observable, consumer) }
    fun <T : Any> subscribeWithConsumer(observable: Observable<T>, consumer: Consumer<in T>) { subscribeIn(observable, consumer) }
    fun <T : Any> watch(observable: Observable<T>, consumer: Consumer<in T>) { subscribeIn(observable, consumer) }
}
