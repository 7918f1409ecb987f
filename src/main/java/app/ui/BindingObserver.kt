package app.ui

/** The phone sign-up page names the [ObserverDispatcher2] dispatcher BindingObserver. */
typealias BindingObserver = ObserverDispatcher2
