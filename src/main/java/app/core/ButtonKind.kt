package app.core

/** The result kinds a picker or dialog posts: the same constants as [EventType]. */
typealias ButtonKind = EventType
