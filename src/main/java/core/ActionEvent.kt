package core

/** The wallet dialogs name the [app.core.AppEvent] they post on the event bus ActionEvent. */
typealias ActionEvent = app.core.AppEvent
