package home

import app.binding.SettingsSwitchBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each value to the view change selected by [type], made on [target]. Type 5: the settings
 * screen's fingerprint login switch is on while a fingerprint login is saved.
 */
class HomeEventConsumer(private val type: Int, private val target: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            5 -> (target as SettingsSwitchBinding).thirdSwitch.isChecked = value as Boolean
        }
    }
}
