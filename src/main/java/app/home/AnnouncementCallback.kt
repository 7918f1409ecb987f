package app.home

/** Closing the home screen's announcements dialog lets the next pop-out of [fragment] show. */
class AnnouncementCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onAnnouncementDismissed()
    }
}
