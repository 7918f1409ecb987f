package stream

/** A stream of app events: the app's [subjects.StateSubject]. */
typealias EventStream<T> = subjects.StateSubject<T>
