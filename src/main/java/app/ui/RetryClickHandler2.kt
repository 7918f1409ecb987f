/*
 * A click callback: when the fragment's isPlayServicesReady flag is set, it calls
 * setupRemoteConfig(true); otherwise it emits on cancelRelay.
 */
package app.ui

import android.view.View

class RetryClickHandler2(
    private val fragment: BaseBottomSheetFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (fragment.isPlayServicesReady) {
            fragment.setupRemoteConfig(true)
        } else {
            fragment.cancelRelay.onNext(Unit)
        }
    }
}
