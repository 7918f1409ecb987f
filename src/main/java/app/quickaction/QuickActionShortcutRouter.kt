/*
 * Turns each event of an RxJava stream into a launch of one screen from the quick action activity,
 * the screen fixed by caseIndex when the consumer is built: 0 opens the message center, 1 about
 * us, 2 favourite games, and any other index, negative ones too, the profile.
 */
package app.quickaction

import android.content.Intent
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity
import com.evneren.vbnine.module.home.ui.activity.QuickActionActivity
import com.evneren.vbnine.module.main.ui.activity.AboutUsActivity
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.module.profile.ui.activity.ProfileActivity

// Handles one quick-action stream event, chosen by caseIndex.
class QuickActionShortcutRouter(
    val activity: QuickActionActivity,
    val caseIndex: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        with(activity) {
            // No branch reads the event value, so every emission, null included, calls
            // startActivity once for the chosen screen, and repeated emissions call it again each
            // time.
            when (caseIndex) {
                0 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, MessageCenterActivity::class.java))
                    }
                }

                1 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, AboutUsActivity::class.java))
                    }
                }

                2 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, FavouriteGameActivity::class.java))
                    }
                }

                else -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, ProfileActivity::class.java))
                    }
                }
            }
        }
    }
}
