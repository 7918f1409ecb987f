package core

/** The wallet dialogs name the [app.core.EventType] of their events ActionType. */
typealias ActionType = app.core.EventType
