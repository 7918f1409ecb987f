package constraints

import k2.n_2

/**
 * Tracker Tag used for logging in {@link WorkConstraintsTracker}
 */

object TrackerTags {
    /**
     * Built once by n_2.f and shared by every log line in WorkConstraintsTracker.
     */
    val TAG: String = n_2.f("WorkConstraintsTracker")
}
