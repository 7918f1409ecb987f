/*
 * Turns each event of an RxJava stream into one account or support step on the quick action
 * activity, chosen once by caseIndex. Case 0 opens live chat, case 1 launches another instance of
 * the quick action activity, case 2 asks for logout confirmation in a dialog, and any other index
 * opens the referral screen. No case reads the event value, so only the arrival of an event
 * matters.
 */
package app.quickaction

import android.content.Intent
import android.os.Bundle
import app.ui.AlertDialogFragment
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.module.home.ui.activity.QuickActionActivity
import com.evneren.vbnine.module.main.ui.activity.LiveChatActivity
import com.evneren.vbnine.module.profile.ui.activity.MyReferralActivity

// Handles one quick-action stream event, chosen by caseIndex.
class QuickActionLogoutRouter(
    val activity: QuickActionActivity,
    val caseIndex: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        with(activity) {
            when (caseIndex) {
                0 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, LiveChatActivity::class.java))
                    }
                }

                1 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, QuickActionActivity::class.java))
                    }
                }

                2 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        // The title and the confirm button both use the logout string.
                        val title = getString(R.string.logout)
                        val message = getString(R.string.confirm_to_logout)
                        val positiveText = getString(R.string.logout)
                        val negativeText = getString(R.string.cancel)
                        // Confirmation dialog; the first button triggers the logout.
                        val dialog = AlertDialogFragment()
                        // Logging out happens only through this lambda: it pushes Unit into the
                        // activity's logoutRelay, so its subscribers do the work, and the other
                        // button emits nothing from here.
                        dialog.callBackWithFirstButtonPressed = {
                            logoutRelay.accept(Unit)
                        }
                        val bundle = Bundle()
                        bundle.putString("STRING", title)
                        bundle.putString("STRING2", message)
                        bundle.putString("STRING3", positiveText)
                        bundle.putString("STRING4", negativeText)
                        // The arguments are attached before the dialog is shown, so the title,
                        // message and button texts are in place when the fragment is created.
                        dialog.arguments = bundle
                        ViewUtils.show(dialog, supportFragmentManager)
                    }
                }

                else -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, MyReferralActivity::class.java))
                    }
                }
            }
        }
    }
}
