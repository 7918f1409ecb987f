/*
 * When clicked, a BaseActivity refetches remote config if Play Services is available; otherwise it
 * signals its permission-result subject.
 */
package app.ui

import android.view.View
import kotlin.jvm.internal.Lambda

class ClickHandler(val owner: BaseActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        if (owner.hasPlayServices) {
            BaseActivity.fetchRemoteConfig(owner, true)
        } else {
            owner.permissionResultSubject.onNext(Unit)
        }
    }
}
