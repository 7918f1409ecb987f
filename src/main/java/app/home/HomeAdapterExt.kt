package app.home

import app.adapter.AnnouncementAdapter
import app.ui.ItemListAdapter

/** Row taps (positions), under the name the home quick action grid reads. */
val ItemListAdapter<*>.itemClickSubject get() = clickEvents

/** The tapped announcement tab's position. */
val AnnouncementAdapter.closeSubject get() = clickEvents
