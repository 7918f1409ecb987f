/*
 * Builds an amount-entry widget: an edit field plus a list of preset options taken from the
 * inputs. Picking an option writes its value into the field and sets isDefault to false. Typing is
 * handled by a NumberTextWatcher, which gets this view and the binding. Outside code can fill the
 * field with setEditText or change the hint with setHint. Read-only styling follows the same rules
 * as the other input widgets.
 */
package app.zendavo.widget

import android.content.Context
import android.view.LayoutInflater
import app.adapter4.AmountOptionAdapter
import app.binding.SearchListBinding
import app.ui.common.AmountChangeListener
import app.wallet.binding.AmountEditTextChangeListener
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Inputs
import com.evneren.vbnine.server.response.TextWithOptionOption

class InputWithOptionsView(
    context: Context, inputs: Inputs, amountEditTextChangeListener: AmountEditTextChangeListener
) : ZendavoWidgetBase(context, inputs) {

    private val binding =
        SearchListBinding.inflate(LayoutInflater.from(context), this, false).also { addView(it.root) }

    val amountChangeListener: AmountChangeListener
    /**
     * Holds only the last value passed to setEditText, not what the user typed.
     */
    var text: String? = ""
    /**
     * Starts true and turns false the first time an option is picked; nothing here sets it back to
     * true.
     */
    var isDefault: Boolean? = true

    init {
        amountChangeListener = amountEditTextChangeListener

        setupView(binding.root)

        binding.searchEdit.hint = inputs.placeholder

        inputs.isReadonly?.let {
            binding.searchEdit.isEnabled = !it
            if (!it) {
                editTextCardView?.setStrokeColor(resourceManager.getColor(R.color.color_hint_text))
                editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_white))
            } else {
                editTextCardView?.setStrokeColor(resourceManager.getColor(R.color.color_grey_DA))
                editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_grey_DA))
            }
        }

        // A null options list becomes an empty one, so the adapter always gets a list.
        setOption(inputs.textWithOptionOptions ?: arrayListOf())

        binding.searchEdit.addTextChangedListener(
            NumberTextWatcher(
                this, binding
            )
        )
    }

    /**
     * Click positions index into the same list that is given to the adapter, so the two must stay
     * in the same order.
     */
    private fun setOption(
        list: ArrayList<TextWithOptionOption?>,
    ) {

        with(binding) {
            val adapter = AmountOptionAdapter()
            listView.adapter = adapter
            adapter.apply {
                setItems(list as ArrayList<TextWithOptionOption?>)

                // Picking an option fills the field with its value and moves the cursor to the end
                onItemClick = { position ->
                    setSelectedPosition(position)
                    isDefault = false
                    searchEdit.setText(list[position]?.value)
                    searchEdit.setSelection(list[position]?.value?.length ?: 0)
                }
            }
        }
    }

    /**
     * A null argument becomes "", which clears the field and puts the cursor at 0; "250" puts the
     * cursor at 3.
     */
    fun setEditText(text: String?) {
        this.text = text.orEmpty()
        binding.searchEdit.setText(this.text.toString())
        binding.searchEdit.setSelection(this.text.toString().length)
    }

    fun setHint(hint:String){
        binding.searchEdit.hint = hint
    }

}
