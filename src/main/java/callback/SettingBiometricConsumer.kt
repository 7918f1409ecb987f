package callback

import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * type 0 turns over the stored custom name and icon flag (privacy mode) and hands the new value to
 * the activity's biometricEnabled, which MainSettingsHandler 1 stores; any other type asks
 * for the notification permission a push subscription needs (its answer arrives in
 * SettingActivity.onRequestPermissionsResult).
 */
class SettingBiometricConsumer(private val activity: SettingActivity, private val type: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> activity.biometricEnabled.onNext(!(value as Boolean))
            else -> activity.checkNotificationPermission()
        }
    }
}
