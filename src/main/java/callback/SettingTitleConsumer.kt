package callback

import app.binding.SettingsSwitchBinding
import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * The settings rows' texts and visibility: type 0 shows the app version, any other type shows or
 * hides the privacy mode row.
 */
class SettingTitleConsumer(private val binding: SettingsSwitchBinding, private val type: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> binding.titleText.text = value?.toString()
            else -> binding.privacyModeLayout.visibility = if (value as Boolean) View.VISIBLE else View.GONE
        }
    }
}
