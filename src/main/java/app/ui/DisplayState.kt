package app.ui

/** The same states as [ViewState], under the name some screens use. */
typealias DisplayState = ViewState
