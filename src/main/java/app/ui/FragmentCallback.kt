package app.ui

/** The phone sign-up page names the [ObserverDispatcher] dispatcher FragmentCallback. */
typealias FragmentCallback = ObserverDispatcher
