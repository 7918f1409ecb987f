/*
 * Turns the date picked in a DatePickerDialog into seconds since the epoch at local midnight of
 * that day, and passes them to a DateSelectListener.
 */
package app.ui.common

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateSetListener(private val listener: DateSelectListener) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months start at 0, so one is added and single digits are zero-padded: year
        // 1990, month 2, day 5 gives "1990-03-05".
        val m = month + 1
        val selectedDate = "${year}-${if (m < 10) "0$m" else m}-${
            if (
                dayOfMonth < 10
            ) "0$dayOfMonth" else dayOfMonth
        }"
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(selectedDate) as Date
        // Milliseconds divided by 1000 give whole seconds.
        listener.onDateSelected(calendar.timeInMillis / 1000L)
    }
}
