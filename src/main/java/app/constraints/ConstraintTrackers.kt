/*
 * Holds one tracker for each of four device conditions: battery charging, battery not low, network
 * state and storage not low. Each tracker is built once, when this class is constructed, from the
 * application context and the shared task executor.
 */
package app.constraints

import android.content.Context
import constraints.NetworkState
import w2.TaskExecutor

class ConstraintTrackers(context: Context, taskExecutor: TaskExecutor) {

    val batteryChargingTracker: ConstraintTracker<Boolean> = BatteryChargingTracker(context.applicationContext, taskExecutor)
    /**
     * Unlike the other three trackers, this one is typed as the concrete class, so callers can
     * reach members that BatteryNotLowTracker adds beyond ConstraintTracker.
     */
    val batteryNotLowTracker: BatteryNotLowTracker = BatteryNotLowTracker(context.applicationContext, taskExecutor)
    val networkStateTracker: ConstraintTracker<NetworkState> = NetworkStateTracker(context.applicationContext, taskExecutor)
    val storageNotLowTracker: ConstraintTracker<Boolean> = StorageNotLowTracker(context.applicationContext, taskExecutor)
}
