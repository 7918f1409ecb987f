package app.core

import app.event.FavoriteGameEvent
import app.ui.common.SubjectFactory
import subjects.StateSubject

/**
 * Tells every screen when a game is added to or removed from the favourites, so their lists can
 * follow.
 */
class CacheStore {
    val favouriteEvent: StateSubject<FavoriteGameEvent> = SubjectFactory.createPublish()
    val favouriteGameEvent: StateSubject<FavoriteGameEvent> get() = favouriteEvent
    val subject: StateSubject<FavoriteGameEvent> get() = favouriteEvent
    val changes: StateSubject<FavoriteGameEvent> get() = favouriteEvent
}
