/*
 * Click handler: refreshes with openSettingsOnFail when playServicesAvailable, otherwise emits
 * Unit on the host's dismissSubject.
 */
package app.ui

import android.view.View

class ToggleClickListenerAlt(val host: BaseFragment2) : (View) -> Unit {
    override fun invoke(view: View) {
        if (host.playServicesAvailable) {
            host.refresh(openSettingsOnFail = true)
        } else {
            host.dismissSubject.onNext(Unit)
        }
    }
}
