package app.reactive

/** A channel of UI events: the app's [subjects.StateSubject]. */
typealias EventChannel<T> = subjects.StateSubject<T>
