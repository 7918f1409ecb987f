/*
 * A click callback: when the fragment's isPlayServicesReady flag is set, it calls
 * setupRemoteConfig(false, true); otherwise it emits on closeRelay.
 */
package app.ui

import android.view.View

class ReloadClickHandler(
    private val fragment: BaseBottomSheetFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (fragment.isPlayServicesReady) {
            fragment.setupRemoteConfig(false, true)
        } else {
            fragment.closeRelay.onNext(Unit)
        }
    }
}
