/*
 * Consumer used by MainActivity whose action code, fixed at construction, picks one of five
 * reactions to an emitted value. It can show the login dialog, open a web view activity, restart
 * from the splash screen, show a reward verification dialog, or set the visibility of the
 * toolbar's verify label. Codes 1 and 3 and every other code outside 0 to 3 cast the value to a
 * specific type and throw if it is anything else. Codes 0 and 2 ignore the value.
 */
package app.handler

import android.content.Intent
import android.os.Bundle
import com.evneren.vbnine.base.BaseWebViewActivity
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.vbnine.module.main.ui.activity.MainActivity
import com.evneren.vbnine.server.response.VerifyReward
import app.ui.common.show
import app.ui.common.toVisibility
import app.dialog2.VerifyRewardDialog
import io.reactivex.rxjava3.functions.Consumer
import app.login.LoginFragment
import app.ui.WebViewParams

/**
 * Handle some events in MainActivity.
 */
class MainDialogHandler(val activity: MainActivity, val action: Int) : Consumer<Any> {
    
    override fun accept(data: Any?) {
        when (action) {
            0 -> { // To show the login dialog.
                val velviVioFragment = LoginFragment()
                velviVioFragment.show(activity.supportFragmentManager)
            }
            1 -> { // To open web view with given information.
                // The extras use the keys URL and INT, and the web view activity has to read them
                // under the same names.
                val params = data as WebViewParams
                val intent =
                    Intent(activity.packageContext, BaseWebViewActivity::class.java).apply {
                        putExtra("URL", params.url)
                        putExtra("INT", params.titleId)
                    }
                activity.startActivity(intent)
            }
            2 -> { // To restart from the splash screen in a new task.
                val intent = Intent(activity.packageContext, CustomSplashScreenActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK clears the current task's activities so
                    // the splash screen starts in a fresh task; finish() then ends this activity
                    // as well.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                activity.startActivity(intent)
                activity.finish()
            }
            3 -> { // To show the verify reward dialog with given reward.
                val params = data as VerifyReward
                val verifyRewardDialog = VerifyRewardDialog().apply {
                    arguments = Bundle().apply {
                        // The reward is stored as a Serializable under OBJECT, so VerifyReward has
                        // to stay Serializable for this call to compile.
                        putSerializable("OBJECT", params)
                    }
                }
                verifyRewardDialog.show(activity.supportFragmentManager)
            }
            else -> {
                // The value must be a non-null Boolean; true is passed to toVisibility for the
                // verify text view.
                val status = data as Boolean
                activity.binding.toolbarLayout.verifyTextView.visibility = status.toVisibility()
            }
        }
    }
}
