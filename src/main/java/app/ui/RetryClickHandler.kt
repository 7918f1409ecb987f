package app.ui

import android.view.View

/**
 * Retry click: reloads directly when enabled, otherwise emits a retry event.
 */
class RetryClickHandler(
    val screen: RemoteConfigScreen
) : (View) -> Unit {
    override fun invoke(view: View) {
        // When this is false, reloading is left to whatever observes retrySubject.
        if (screen.reloadOnRetry) {
            screen.fetchRemoteConfig(isRetry = true)
        } else {
            screen.retrySubject.onNext(Unit)
        }
    }
}
