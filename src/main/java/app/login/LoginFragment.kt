package app.login

/** The login dialog is one class, [app.dialog2.LoginFragment]; callers of app.login reach it under this name. */
typealias LoginFragment = app.dialog2.LoginFragment
