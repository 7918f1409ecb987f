/*
 * Turns each event of an RxJava stream into one navigation step on the quick action activity, the
 * step fixed by caseIndex when the consumer is built. Cases 0 and 2 show a fragment on the
 * activity's fragment manager, case 1 opens the contact screen, and any other index, negative ones
 * too, opens the event as a link.
 */
package app.quickaction

import android.content.Intent
import android.net.Uri
import app.login.LoginFragment
import app.login.VelviVioFragment
import app.ui.common.ViewUtils
import com.evneren.vbnine.module.home.ui.activity.QuickActionActivity
import com.evneren.vbnine.module.main.ui.activity.ContactUsActivity

// Handles one quick-action stream event, chosen by caseIndex.
class QuickActionDialogRouter(
    val activity: QuickActionActivity,
    val caseIndex: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        with(activity) {
            // Cases 0 to 2 ignore the event value, so any emission, null included, acts the same.
            when (caseIndex) {
                0 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        ViewUtils.show(LoginFragment(), supportFragmentManager)
                    }
                }

                1 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, ContactUsActivity::class.java))
                    }
                }

                2 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        ViewUtils.show(VelviVioFragment(), supportFragmentManager)
                    }
                }

                else -> {
                    // An event that is not a String, null too, throws ClassCastException here
                    // before the view intent is built.
                    t as String
                    QuickActionActivity.DEFAULT_FLAG
                    val intent = Intent()
                    // ACTION_VIEW with the parsed URI leaves the choice of app to the system, so
                    // an http link would open in whatever handles web addresses.
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(t)
                    startActivity(intent)
                }
            }
        }
    }
}
