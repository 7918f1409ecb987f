/*
 * Click handler: with hasPlayServices, fetches remote config with sendToBackendAfter set;
 * otherwise emits Unit on settingsResultSubject.
 */
package app.ui

import android.view.View

class ActivityToggleClickListener(
    val activity: BaseActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (activity.hasPlayServices) {
            activity.fetchRemoteConfig(sendToBackendAfter = true)
        } else {
            activity.settingsResultSubject.onNext(Unit)
        }
    }
}
