package home

import app.binding.SettingsSwitchBinding
import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each value to the view change selected by [type], made on [target]. Type 5: the settings
 * screen's fingerprint login row is shown while fingerprint login is available.
 */
class HomeEventConsumer(private val type: Int, private val target: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            5 -> (target as SettingsSwitchBinding).biometricLayout.visibility = if (value as Boolean) View.VISIBLE else View.GONE
        }
    }
}
