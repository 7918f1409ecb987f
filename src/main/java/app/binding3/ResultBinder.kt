package app.binding3

/** The name the screens import [AppEvent] under. */
typealias ResultBinder = AppEvent
