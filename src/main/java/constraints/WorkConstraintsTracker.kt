/*
 * Decides which tracked work items have no unmet constraint and reports them through an optional
 * callback, with every entry point taking one lock. replaceTrackedWorkSpecs gives the specs to
 * seven controllers built over the trackers and sets this object, which implements their nested
 * callback type, as each one's e. When a is called back, each spec's id is checked against every
 * controller and only unblocked specs are logged and passed to callback.d; b forwards its list
 * unfiltered. reset empties each controller's non-empty b and reports it to its a.
 */
package constraints

import k2.n_2
import app.constraints.o_2
import t2.s_2

class WorkConstraintsTracker(
    trackers: o_2,
    val callback: p2.c_2?
) : q2.c_2.a_2 {

    /**
     * Trackers c feeds four of the controllers; the unchecked cast lets isUnconstrained pass each
     * controller's own d back to its c.
     */
    @Suppress("UNCHECKED_CAST")
    val constraintControllers: Array<q2.c_2<Any?>> = arrayOf<q2.c_2<*>>(
        q2.a_2(trackers.a),
        q2.b_2(trackers.b),
        q2.h_2(trackers.d),
        q2.d_2(trackers.c),
        q2.g_2(trackers.c),
        q2.f_2(trackers.c),
        q2.e_2(trackers.c)
    ) as Array<q2.c_2<Any?>>

    val lock = Any()

    override fun a(workSpecs: ArrayList<s_2>) {
        synchronized(lock) {
            // isUnconstrained takes the same lock again; JVM monitors are reentrant, so the nested
            // synchronized does not deadlock.
            val eligibleWorkSpecs = workSpecs
                .filter { isUnconstrained(it.a) }
            for (eligibleData in eligibleWorkSpecs) {
                n_2.d().a(TrackerTags.TAG, "Constraints met for $eligibleData")
            }
            callback?.d(eligibleWorkSpecs)
        }
    }

    override fun b(workSpecs: ArrayList<s_2>) {
        synchronized(lock) {
            callback?.b(workSpecs)
        }
    }

    fun isUnconstrained(workSpecId: String): Boolean {
        synchronized(lock) {
            val blockingController = constraintControllers.firstOrNull { controller ->
                val constraint = controller.d ?: return@firstOrNull false
                // A controller blocks only when its d is non-null, c(d) is true and its c
                // collection holds the id; a null d skips it.
                controller.c(constraint) && controller.c.contains(workSpecId)
            }
            if (blockingController != null) {
                n_2.d().a(TrackerTags.TAG, "Work $workSpecId constrained by ${blockingController.javaClass.simpleName}")
            }
            return blockingController == null
        }
    }

    fun replaceTrackedWorkSpecs(workSpecs: Iterable<s_2>) {
        synchronized(lock) {
            // Detaching first, loading specs second and reattaching last means e(this, d) sees
            // each controller's d after the new specs are loaded.
            constraintControllers.forEach { controller ->
                if (controller.e != null) {
                    controller.e = null
                    controller.e(null, controller.d)
                }
            }
            constraintControllers.forEach { controller ->
                controller.d(workSpecs)
            }
            constraintControllers.forEach { controller ->
                if (controller.e !== this) {
                    controller.e = this
                    controller.e(this, controller.d)
                }
            }
        }
    }

    fun reset() {
        synchronized(lock) {
            constraintControllers.forEach { controller ->
                if (controller.b.isNotEmpty()) {
                    controller.b.clear()
                    // The controller's a is notified only when something was actually cleared;
                    // already empty controllers are left untouched.
                    controller.a.b(controller)
                }
            }
        }
    }
}
