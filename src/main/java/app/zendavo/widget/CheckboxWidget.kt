/*
 * Builds a form's switch-row field inside ZendavoWidgetBase: the constructor inflates the row,
 * wraps its root, switch, title and row views in a SwitchRowBinding, labels it and hands the row's
 * taps to CheckboxClickListener together with the binding, this widget and the field.
 */
package app.zendavo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import app.binding.SwitchRowBinding
import app.ui.common.setOnClick
import app.wallet.binding.AmountEditTextChangeListener
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Inputs
import com.google.android.material.textview.MaterialTextView

/**
 * A "checkbox" form field: one switch row labelled with the field's first option. Each tap flips
 * the switch and posts the field's new state to [checkboxListener].
 */
@SuppressLint("ViewConstructor")
internal class CheckboxWidget(context: Context, inputs: Inputs, val checkboxListener: AmountEditTextChangeListener) : ZendavoWidgetBase(context, inputs) {

    val binding: SwitchRowBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.zendavo_checkbox_widget, this, false)
        addView(view)
        setupView(view)
        // The layout must hold these ids; a missing one throws here at construction.
        val row = view.findViewById<LinearLayout>(R.id.rowLayout)!!
        val title = view.findViewById<MaterialTextView>(R.id.titleText)!!
        binding = SwitchRowBinding(view as LinearLayout, view.findViewById<SwitchCompat>(R.id.toggleSwitch)!!, title, row)
        // A field with no options, or an empty option list, leaves the title blank.
        title.text = inputs.checkboxOptions?.firstOrNull()?.label
        row.setOnClick(null, CheckboxClickListener(binding, this, inputs))
    }
}
