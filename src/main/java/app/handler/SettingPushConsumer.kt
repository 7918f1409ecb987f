/*
 * For type 0, opens a password verification dialog. For any other type, opens a confirmation
 * dialog about unsubscribing from push notifications, with a SettingPushDisableConsumer as its
 * callback. Both branches cast the event to Unit, so any other value type throws a
 * ClassCastException.
 */
package app.handler

import android.os.Bundle
import com.evneren.vbnine.R
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import app.ui.common.showDialog
import app.dialog.VerifyPasswordFragment
import io.reactivex.rxjava3.functions.Consumer
import app.ui.CommonDialogFragment

class SettingPushConsumer(activity: SettingActivity, type: Int) : Consumer<Any?> {
    val activity = activity
    val type = type

    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val data = t as kotlin.Unit
                VerifyPasswordFragment().showDialog(activity.supportFragmentManager)
            }
            else -> {
                val data = t as kotlin.Unit
                val supportFragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.push_notification)
                val content = activity.getString(R.string.unsubscribe_push_notification_description)
                val positiveBtnTitle = activity.getString(R.string.confirm)
                val negativeBtnTitle = activity.getString(R.string.cancel)
                val dialog = CommonDialogFragment()
                dialog.callback = SettingPushDisableConsumer(activity,data)
                // Same key layout as the other dialogs: "STRING" title, "STRING2" message,
                // "STRING3" positive label, "STRING4" negative label.
                val bundle = Bundle()
                bundle.putString("STRING", title)
                bundle.putString("STRING2", content)
                bundle.putString("STRING3", positiveBtnTitle)
                bundle.putString("STRING4", negativeBtnTitle)
                dialog.arguments = bundle
                dialog.showDialog(supportFragmentManager)
            }
        }
    }
}
