package app.ui.common

/** Receives the date picked in [showDatePicker], as epoch seconds of local midnight. */
interface DateSelectListener {
    fun onDateSelected(timestamp: Long)
}
