package app.drawer

import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The relay name the drawer handlers use for onNext on the view models' behavior subjects. */
fun <T : Any> BehaviorSubject<T>.accept(value: T) = onNext(value)
