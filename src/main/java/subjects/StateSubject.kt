package subjects

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The app's subject: a BehaviorSubject that replays its latest value, or, when [replay] is false,
 * a PublishSubject that only passes values on. [emit] and [accept] push a value; [currentValue]
 * reads the latest one (always null without replay).
 */
class StateSubject<T : Any>(replay: Boolean = true, initial: T? = null) : Subject<T>() {

    private val subject: Subject<T> = when {
        !replay -> PublishSubject.create()
        initial != null -> BehaviorSubject.createDefault(initial)
        else -> BehaviorSubject.create()
    }

    fun emit(value: T) = onNext(value)

    fun accept(value: T) = onNext(value)

    fun currentValue(): T? = (subject as? BehaviorSubject<T>)?.value

    val value: T? get() = currentValue()

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)
    override fun onNext(t: T) = subject.onNext(t)
    override fun onError(e: Throwable) = subject.onError(e)
    override fun onComplete() = subject.onComplete()
    override fun hasObservers() = subject.hasObservers()
    override fun hasThrowable() = subject.hasThrowable()
    override fun hasComplete() = subject.hasComplete()
    override fun getThrowable() = subject.throwable
}
