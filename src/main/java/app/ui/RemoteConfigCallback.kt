package app.ui

/**
 * Runs once the remote config fetch has finished, whether or not a new config arrived: the
 * screen then retries (after a refresh) or starts its work with the config now in place.
 */
class RemoteConfigCallback(
    val checkForUpdate: Boolean,
    val fragment: Any,
    val isRetry: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (val f = fragment) {
            is BaseFragment -> if (checkForUpdate) f.retrySubject.onNext(Unit) else f.initSubject.onNext(Unit)
            is BaseBottomSheetFragment -> f.layoutRelay.onNext(Unit)
        }
    }
}

/**
 * [RemoteConfigCallback] for a [BaseFragment2]: a first init reloads the screen, otherwise it
 * retries.
 */
class FetchConfigCallback(
    val firstInit: Boolean,
    val fragment: BaseFragment2,
    val isAppSensor: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (firstInit) fragment.reloadSubject.onNext(Unit) else fragment.retrySubject.onNext(Unit)
    }
}
