/*
 * Function object that turns each call into one Unit event on the channel; the view is ignored.
 */
package app.ui.common

import android.view.View
import app.reactive.EventChannel

internal class LinkClickEmitter(private val clickSubject: EventChannel<Unit>): (View) -> Unit {

    override fun invoke(view: View) {
        clickSubject.emit(Unit)
    }
}
