package app.runnable

import androidx.fragment.app.Fragment
import app.ui.MessageRunnable

/**
 * Shows the string resource messageId from a fragment: kind 5 (BaseFragment2's error message id)
 * as an alert dialog, any other kind (BaseFragment's toast id, kind 4) as a short toast.
 */
class UiUpdateRunnable(
    private val fragment: Fragment,
    private val kind: Int,
    private val messageId: Int,
) : Runnable {
    override fun run() {
        MessageRunnable(fragment, fragment.getString(messageId), if (kind == 5) 0 else 1).run()
    }
}
