/*
 * Serializable holder of an event type and an optional Intent; the secondary constructor also sets
 * the intent.
 */
package app.core

import android.content.Intent
import java.io.Serializable

class AppEvent(action: EventType) : Serializable {
    var action: EventType = EventType.DEFAULT

    var intent: Intent? = null

    init {
        this.action = action
    }

    constructor(action: EventType, intent: Intent?) : this(action) {
        this.intent = intent
    }
}
