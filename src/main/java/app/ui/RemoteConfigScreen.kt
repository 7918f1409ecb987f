package app.ui

/** A screen whose retry button fetches the remote config again (RetryClickHandler): a [BaseFragment]. */
typealias RemoteConfigScreen = BaseFragment
