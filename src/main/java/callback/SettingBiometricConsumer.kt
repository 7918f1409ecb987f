package callback

import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * type 0 sets the privacy mode switch to the stored custom name and icon flag; any other type asks
 * for the notification permission a push subscription needs (its answer arrives in
 * SettingActivity.onRequestPermissionsResult).
 */
class SettingBiometricConsumer(private val activity: SettingActivity, private val type: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> activity.binding.firstSwitch.isChecked = value as Boolean
            else -> activity.checkNotificationPermission()
        }
    }
}
