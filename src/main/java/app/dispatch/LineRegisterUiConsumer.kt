/*
 * Handles two line register outcomes by selector: 0 opens the main screen when a Unit is emitted,
 * and any other value maps an emitted Boolean onto the scroll view's visibility.
 */
package app.dispatch

import android.content.Intent
import app.ui.common.visibilityFromBoolean
import com.evneren.vbnine.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import io.reactivex.rxjava3.functions.Consumer

/** Opens the main screen after registration, or toggles the scroll view's visibility. */
class LineRegisterUiConsumer(val activity: LineRegisterActivity, val which: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (which) {
            0 -> {
                t as Unit
                val int = Intent(activity, MainActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK drops the activities already in the task,
                    // so back from the main screen does not return to registration.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity.startActivity(int)
            }
            else -> {
                t as Boolean
                activity.binding.scrollView.visibility = t.visibilityFromBoolean()
            }
        }
    }
}
