/*
 * Shows the activity's progressBar view while the observed Boolean is true and sets it to GONE
 * when it is false.
 */
package app.openchat.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.evneren.vbnine.R
import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity

internal class ProgressBarObserver<T>(private val activity: CreateOpenChatActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // Unlike MenuItemEnabledObserver, a null value makes this cast throw.
        val isLoading = value as Boolean
        // The view is looked up again on every change.
        val progressBar: ProgressBar = activity.findViewById(R.id.progressBar)
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
