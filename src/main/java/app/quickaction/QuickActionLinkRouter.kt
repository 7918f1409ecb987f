/*
 * Turns each event of an RxJava stream into one screen launch from the quick action activity, with
 * the target fixed by caseIndex at construction. Case 0 opens a web view with the URL and title id
 * carried by a WebViewParams event, case 1 restarts at the splash screen in a fresh task, case 2
 * opens the vendor screen for a GameType event, and any other index opens the blog.
 */
package app.quickaction

import android.content.Intent
import com.evneren.vbnine.base.BaseWebViewActivity
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.vbnine.module.game.ui.activity.GameVendorActivity
import com.evneren.vbnine.module.home.ui.activity.QuickActionActivity
import com.evneren.vbnine.module.main.ui.activity.BlogActivity
import com.evneren.vbnine.server.response.GameType
import app.ui.WebViewParams

// Handles one quick-action stream event, chosen by caseIndex.
class QuickActionLinkRouter(
    val activity: QuickActionActivity,
    val caseIndex: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        with(activity) {
            when (caseIndex) {
                0 -> {
                    // Anything other than a WebViewParams, null included, throws
                    // ClassCastException here.
                    t as WebViewParams
                    QuickActionActivity.DEFAULT_FLAG
                    val intent = Intent(packageContext, BaseWebViewActivity::class.java)
                    intent.putExtra("URL", t.url)
                    intent.putExtra("INT", t.titleId)
                    startActivity(intent)
                }

                1 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        val intent = Intent(packageContext, CustomSplashScreenActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes every activity in the current
                        // task, so the splash screen becomes its only one and back cannot return
                        // here.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }

                2 -> {
                    // As in case 0, a null or differently typed event throws ClassCastException
                    // instead of launching.
                    t as GameType
                    QuickActionActivity.DEFAULT_FLAG
                    val intent = Intent(packageContext, GameVendorActivity::class.java)
                    intent.putExtra("OBJECT", t)
                    startActivity(intent)
                }

                else -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, BlogActivity::class.java))
                    }
                }
            }
        }
    }
}
