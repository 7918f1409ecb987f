package app.binding3

/** The sign-in and wallet screens name the [AppEvent] dispatcher ResultBinder. */
typealias ResultBinder = AppEvent
