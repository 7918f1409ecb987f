/*
 * Turns each event of an RxJava stream into one action on the quick action activity, picked once
 * by caseIndex. Case 0 loads a list of QuickActions into the object held in itemsRelay, case 1
 * opens settings, case 2 closes the activity, and any other index opens the wallet.
 */
package app.quickaction

import android.content.Intent
import com.evneren.vbnine.server.response.QuickActions
import com.evneren.vbnine.module.home.ui.activity.QuickActionActivity
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import com.evneren.vbnine.module.wallet.ui.activity.WalletActivity

// Handles one quick-action stream event, chosen by caseIndex.
class QuickActionRouter(
    val activity: QuickActionActivity,
    val caseIndex: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        with(activity) {
            when (caseIndex) {
                0 -> {
                    // Only the ArrayList part of this cast is checked at run time, the element
                    // type being erased; null or another type throws ClassCastException.
                    t as ArrayList<QuickActions>
                    QuickActionActivity.DEFAULT_FLAG
                    // If itemsRelay holds no value yet, the safe call drops the list without
                    // error.
                    itemsRelay.value?.setItems(t)
                }

                1 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, SettingActivity::class.java))
                    }
                }

                2 -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        finish()
                    }
                }

                else -> {
                    t.let {
                        QuickActionActivity.DEFAULT_FLAG
                        startActivity(Intent(packageContext, WalletActivity::class.java))
                    }
                }
            }
        }
    }
}
