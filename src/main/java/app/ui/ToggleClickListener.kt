/*
 * Click handler: a silent refresh when playServicesAvailable, otherwise emits Unit on the host's
 * actionSubject.
 */
package app.ui

import android.view.View

class ToggleClickListener(val host: BaseFragment2) : (View) -> Unit {
    override fun invoke(view: View) {
        if (host.playServicesAvailable) {
            host.refresh(silentCheck = true)
        } else {
            host.actionSubject.onNext(Unit)
        }
    }
}
