/*
 * Chooses by kind among three handlers for three untyped arguments cast on run(). Kind 0 always
 * throws, kind 1 forwards an SDK object, another object and a runnable to a static helper, and any
 * other kind forwards a permission array and a result array to PermissionsActivity.
 */
package app.tasks2

import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.onesignal.core.activities.PermissionsActivity

class SqlInputTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The list cast still applies before run1 throws, so a null or non-list third
                // argument fails here first.
                run1(
                    first as HistoryInput,
                    second as String,
                    third as List<*>
                )
            }

            1 -> {
                run2(
                    first as AFi1cSDK,
                    second as AFi1lSDK,
                    third as Runnable
                )
            }

            else -> {
                // Array<String> is checked at runtime, so passing an array of another element type
                // fails this cast.
                run3(
                    first as PermissionsActivity,
                    second as Array<String>,
                    third as IntArray
                )
            }
        }
    }

    private fun run1(historyInput: HistoryInput, sql: String, inputArguments: List<*>) {
        // This path always ends in a NullPointerException.
        throw NullPointerException()
    }

    private fun run2(
        sdk: AFi1cSDK,
        other: AFi1lSDK,
        runnable: Runnable
    ) {
        AFi1cSDK.c(sdk, other, runnable)
    }

    private fun run3(
        permissionsActivity: PermissionsActivity,
        permissions: Array<String>,
        results: IntArray
    ) {
        // Both arrays are passed as received, with no check that their lengths match.
        PermissionsActivity.a(permissionsActivity, permissions, results)
    }
}
