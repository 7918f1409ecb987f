package app.quickaction

import com.evneren.vbnine.module.home.ui.activity.QuickActionActivity
import com.evneren.vbnine.util.DisposeBag

class QuickActionBindings(val activity: QuickActionActivity) {
    /**
     * Throws NullPointerException if k() returns null.
     */
    fun getDisposables() = activity.itemsRelay.value!!.clickEvents

    /**
     * Read from the activity on every access, never cached.
     */
    val disposeBag: DisposeBag get() = activity.disposeBag

    /** The adapter's tapped positions, under the name the quick action screen reads. */
    @get:JvmName("disposablesOf")
    val disposables get() = getDisposables()
}
