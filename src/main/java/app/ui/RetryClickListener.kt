/*
 * Retry click handler that refetches remote config as a refresh when Play services are ready and
 * otherwise emits on retrySubject.
 */
package app.ui

import android.view.View

class RetryClickListener(private val fragment: BaseFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.playServicesReady) {
            fragment.fetchRemoteConfig(true)
        } else {
            fragment.retrySubject.onNext(Unit)
        }
    }
}
