/*
 * Flips a switch row on click and posts the input's name, first checkbox option value and new
 * checked state to the host's listener.
 */
package app.zendavo.widget

import android.view.View
import com.evneren.vbnine.server.response.Inputs
import app.binding.SwitchRowBinding
import app.model2.CheckBoxModel

internal class CheckboxClickListener(
    private val binding: SwitchRowBinding,
    private val host: CheckboxWidget,
    private val inputs: Inputs
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        binding.toggleSwitch.isChecked = !binding.toggleSwitch.isChecked
        // The switch is read after it is flipped, so the posted state is the new one.
        host.checkboxListener.post(
            CheckBoxModel(
                inputs.name, inputs.checkboxOptions?.firstOrNull()?.value, binding.toggleSwitch.isChecked
            )
        )
    }
}
