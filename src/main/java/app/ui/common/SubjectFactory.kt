/*
 * Builds RxJava subjects, RxRelay relays and the project's StateSubject, adds a Disposable to a
 * DisposeBag, and turns view clicks into a throttled stream. Most of the top-level functions and
 * the SubjectFactory members are aliases that forward to one another, so subjects made under
 * different names behave the same. BehaviorSubject and BehaviorRelay keep their latest value,
 * while PublishSubject and PublishRelay pass values on only. StateSubject is built with an
 * optional initial value or with replay = false. Every click helper routes through View.clicks.
 */
package app.ui.common

import com.evneren.vbnine.util.DisposeBag
import android.view.View
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxbinding4.view.clicks as viewClicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import subjects.StateSubject
import java.util.concurrent.TimeUnit

/**
 * Starts empty: a subscriber gets nothing until the first onNext, and after that it gets the
 * latest value.
 */
fun <T : Any> createSubject(): BehaviorSubject<T> = BehaviorSubject.create<T>()

/**
 * Seeds the subject so each new subscriber gets a value at once; createDefaultSubject(0) hands 0
 * to the first subscriber.
 */
fun <T : Any> createDefaultSubject(default: T): BehaviorSubject<T> {
    // T is non-null, so only a null arriving through a Java platform type can reach this check,
    // which fails with a named message.
    if (default == null) {
        throw NullPointerException("defaultValue is null")
    }
    return BehaviorSubject.createDefault(default)
}

/**
 * Holds no value: subscribers get only what is emitted after they subscribe.
 */
fun <T : Any> createRelaySubject(): PublishSubject<T> = PublishSubject.create<T>()

/**
 * The create…Subject functions here only forward to the ones above, so each pair behaves the same.
 */
fun <T : Any> createBehaviorSubject(): BehaviorSubject<T> = createSubject()
fun <T : Any> createDefaultBehaviorSubject(default: T): BehaviorSubject<T> = createDefaultSubject(default)
fun <T : Any> createStateSubject(value: T): StateSubject<T> = StateSubject(initial = value)

fun <T : Any> createPublishSubject(): PublishSubject<T> = createRelaySubject()

/**
 * With a null bag, the disposable is added to nothing and nothing here disposes it.
 */
fun Disposable.addToBag(bag: DisposeBag?) {
    bag?.add(this)
}

fun View.clicks(): Observable<Unit> {
    // throttleFirst lets the first click through and drops the rest of its 500 ms window; clicks
    // at 0, 200 and 600 ms emit at 0 and 600.
    return viewClicks().throttleFirst(CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
}

private const val CLICK_INTERVAL_MS = 500L

/** A relay that keeps its latest value; it starts empty. */
fun <T : Any> createDefaultBehaviourRelay(): BehaviorRelay<T> = BehaviorRelay.create()

/** Clicks on this view, at most one per click interval. */
fun View.throttleClick(): Observable<Unit> = clicks()
fun View.throttleClicks(): Observable<Unit> = clicks()
fun <T : Any> behaviorSubject(): StateSubject<T> = StateSubject()

/** The factory the screens and view models call for their subjects. */
object SubjectFactory {

    /** A subject that keeps its latest value. */
    fun <T : Any> create(): StateSubject<T> = StateSubject()

    fun <T : Any> createDefault(value: T): StateSubject<T> = StateSubject(initial = value)

    fun <T : Any> createStateSubject(): StateSubject<T> = create()

    /** A subject that only passes values on. */
    fun <T : Any> createPublish(): StateSubject<T> = StateSubject(replay = false)

    // Qualified with the package so that the top-level function is called; the bare name would
    // resolve to this member and call itself.
    fun <T : Any> createSubject(): BehaviorSubject<T> = app.ui.common.createSubject()

    // addTo, addToBag and addToDisposeBag all forward to Disposable.addToBag.
    fun addTo(disposable: Disposable, bag: DisposeBag?) = disposable.addToBag(bag)
    fun addToBag(disposable: Disposable, bag: DisposeBag?) = disposable.addToBag(bag)
    fun <T : Any> behavior(): StateSubject<T> = create()
    fun <T : Any> behavior(value: T): StateSubject<T> = createDefault(value)
    fun <T : Any> behaviorRelay(): BehaviorRelay<T> = BehaviorRelay.create()
    fun <T : Any> behaviorRelay(value: T): BehaviorRelay<T> = BehaviorRelay.createDefault(value)
    fun clicks(view: View): Observable<Unit> = view.clicks()
    fun <T : Any> createBehavior(): BehaviorSubject<T> = BehaviorSubject.create()
    fun <T : Any> createBehaviorDefault(value: T): BehaviorSubject<T> = BehaviorSubject.createDefault(value)
    fun <T : Any> createChannel(): PublishRelay<T> = PublishRelay.create()
    fun <T : Any> createEventSubject(): StateSubject<T> = createPublish()
    fun <T : Any> createRelay(): BehaviorRelay<T> = BehaviorRelay.create()
    fun <T : Any> createRelay(value: T): BehaviorRelay<T> = BehaviorRelay.createDefault(value)
    fun <T : Any> createSubjectWithDefault(value: T): BehaviorSubject<T> = BehaviorSubject.createDefault(value)
    fun <T : Any> createValueSubject(): StateSubject<T> = create()
    fun <T : Any> event(): StateSubject<T> = createPublish()

    fun <T : Any> behaviorSubject(): StateSubject<T> = create()
    fun <T : Any> createEvent(): StateSubject<T> = createPublish()
    fun <T : Any> createWithValue(value: T): StateSubject<T> = createDefault(value)
    fun <T : Any> eventChannel(): StateSubject<T> = createPublish()
    fun <T : Any> publishSubject(): StateSubject<T> = createPublish()
    fun <T : Any> behaviorOf(value: T): StateSubject<T> = createDefault(value)
    fun <T : Any> createWith(value: T): StateSubject<T> = createDefault(value)
    // T & Any lets a caller name a nullable T while the subject carries only non-null values.
    fun <T> eventSubject(): StateSubject<T & Any> = createPublish()
    fun <T : Any> publish(): StateSubject<T> = createPublish()
    fun <T> valueSubject(): StateSubject<T & Any> = create()
    // A null value gives an empty BehaviorSubject; any other value gives one seeded with it.
    fun <T> behavior(value: T? = null): BehaviorSubject<T> = if (value == null) BehaviorSubject.create() else BehaviorSubject.createDefault(value)
    fun <T : Any> create(value: T): StateSubject<T> = createDefault(value)
    fun <T : Any> createBehaviorWithDefault(value: T): StateSubject<T> = createDefault(value)
    fun <T : Any> createEventChannel(): StateSubject<T> = createPublish()
    fun <T : Any> createNoValueChannel(): StateSubject<T> = createPublish()
    fun <T : Any> createRelay(value: T? = null): StateSubject<T> = StateSubject(initial = value)
    fun <T : Any> createRelayWithDefault(value: T): StateSubject<T> = createDefault(value)
    fun <T> empty(): BehaviorSubject<T> = BehaviorSubject.create()
    fun addToDisposeBag(disposable: Disposable, bag: DisposeBag?) = disposable.addToBag(bag)
    fun <T : Any> behaviorOf(): StateSubject<T> = StateSubject()
    // The same as createPublish: a StateSubject built with replay = false.
    fun <T : Any> channel(): StateSubject<T> = StateSubject(replay = false)
    fun <T : Any> createBehaviorRelay(): StateSubject<T> = StateSubject()
    fun <T : Any> createBehaviorRelay(value: T): StateSubject<T> = StateSubject(initial = value)
    fun <T : Any> createBehaviorSubject(): BehaviorSubject<T> = BehaviorSubject.create()
    fun <T : Any> createBehaviorSubjectWithDefault(value: T): BehaviorSubject<T> = createDefaultSubject(value)
    fun <T : Any> createDefaultRelay(value: T): StateSubject<T> = StateSubject(initial = value)
    fun <T : Any> createEmpty(): StateSubject<T> = StateSubject()
    fun <T : Any> createPublishSubject(): PublishSubject<T> = PublishSubject.create()
    fun <T : Any> relay(): StateSubject<T> = StateSubject()
    fun <T : Any> relayOf(value: T): StateSubject<T> = StateSubject(initial = value)
    // The same throttled stream as clicks(view) and View.throttleClick.
    fun viewClicks(view: View): Observable<Unit> = view.clicks()
    // Added for the main screens
    fun <T : Any> createBehavior(value: T): BehaviorSubject<T> = BehaviorSubject.createDefault(value)
}
