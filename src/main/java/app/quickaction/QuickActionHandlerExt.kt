package app.quickaction

import app.core.EventBus
import app.ui.BaseFragment

/** The fragment's event bus, as the lazy the handler reads. */
val BaseFragment.appScreenEventManager: Lazy<EventBus> get() = lazyOf(eventManager)
