package subjects

/** A subject that only passes values on; create it with SubjectFactory.createEventSubject(). */
typealias EventSubject<T> = StateSubject<T>
