package app.core

import app.ui.common.SubjectFactory
import stream.EventStream

/**
 * Routes [AppEvent] objects to the observers of [eventSubject].
 */
class EventBus {

    val eventSubject: EventStream<AppEvent> = SubjectFactory.create()
    val subject: EventStream<AppEvent> get() = eventSubject

    /**
     * Publish an event to the observers of [eventSubject].
     */
    fun publish(event: AppEvent) {
        // Each EventBus creates its own subject, so separate instances never share events.
        eventSubject.emit(event)
    }

    // Other names the callers use for the members above
    fun post(event: AppEvent) = publish(event)
    val events: EventStream<AppEvent> get() = eventSubject
    val appUpdateEvent: EventStream<AppEvent> get() = eventSubject
}
