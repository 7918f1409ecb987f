/*
 * Ends the activity when the observed value arrives. It casts the value to ApiResponse, puts its
 * errorResult in the result intent under "arg_error_result", sets the result and finishes.
 */
package app.openchat.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.api.ApiResponse
import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity

internal class CreateResultObserver<T>(private val activity: CreateOpenChatActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not an ApiResponse makes this cast throw.
        val lineApiResponse = value as ApiResponse<*>
        val resultIntent = Intent().apply {
            putExtra("arg_error_result", lineApiResponse.errorResult)
        }
        // The result code is RESULT_OK whatever the response held, so callers must read the extra
        // to tell the outcomes apart.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
