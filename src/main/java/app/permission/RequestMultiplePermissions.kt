/*
 * Asks Android for several runtime permissions and reports each one as granted or not. The
 * launcher first calls getSynchronousResult, which answers at once when nothing is asked or all
 * are already held. Otherwise createIntent packs the names into a request intent, and parseResult
 * turns the names and grant codes that come back into a map.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }

        for (permission in input) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // Returning null when any permission is missing makes the launcher send the intent
                // instead of answering at once.
                return null
            }
        }
        return SynchronousResult(input.associateWith { true })
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap<String, Boolean>()
        }

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        return if (grantResults == null || permissions == null) {
            emptyMap<String, Boolean>()
        } else {
            // zip pairs by index and stops at the shorter array, so names ["a","b"] with codes
            // [GRANTED, DENIED] give {a=true, b=false}.
            permissions.toMutableList().zip(grantResults.map {
                it == PackageManager.PERMISSION_GRANTED
            }).toMap()
        }
    }
}
