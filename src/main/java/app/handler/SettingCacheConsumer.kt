/*
 * For type 0, answers a Unit event by opening a confirmation dialog about clearing the app cache,
 * with a SettingClearCacheConsumer as its callback. For any other type, it initializes the
 * OneSignal manager held by the activity with the application context.
 */
package app.handler

import android.os.Bundle
import com.evneren.vbnine.R
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import app.ui.common.showDialog
import io.reactivex.rxjava3.functions.Consumer
import app.ui.CommonDialogFragment

class SettingCacheConsumer(activity: SettingActivity, type: Int) : Consumer<Any?> {
    val activity = activity
    val type = type

    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                // Any event that is not Unit makes this cast throw a ClassCastException.
                val data = t as kotlin.Unit
                val supportFragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.clear_app_cache_and_data)
                val content = activity.getString(R.string.confirm_to_clear_cache)
                val positiveBtnTitle = activity.getString(R.string.okay)
                val negativeBtnTitle = activity.getString(R.string.cancel)
                val dialog = CommonDialogFragment()
                dialog.callback = SettingClearCacheConsumer(activity,data)
                val bundle = Bundle()
                // These use the same "STRING" to "STRING4" keys for title, message and button
                // labels as the other confirmation dialogs in this package.
                bundle.putString("STRING", title)
                bundle.putString("STRING2", content)
                bundle.putString("STRING3", positiveBtnTitle)
                bundle.putString("STRING4", negativeBtnTitle)
                dialog.arguments = bundle
                dialog.showDialog(supportFragmentManager)
            }
            else -> {
                activity.oneSignalManagerLazy.value.initialize(activity.applicationContext)
            }
        }
    }
}
