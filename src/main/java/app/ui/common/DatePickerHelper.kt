/*
 * Opens a date picker dialog preset to a "year-month-day" string, or to today when the string is
 * null or empty, and hands the chosen date to DateSetListener. With the legal-age flag, the latest
 * date that can be picked moves back 18 years. Both buttons are then tinted with the accent color.
 */
package app.ui.common

import android.app.DatePickerDialog
import android.content.Context
import com.evneren.vbnine.R
import java.util.Calendar

fun showDatePicker(
    context: Context?,
    d: String?,
    listener: DateSelectListener,
    isLegalAge: Boolean
) {
    val mCalendar: Calendar = Calendar.getInstance()
    var day = 0
    var month = 0
    var year = 0
    if (d != null && d.isNotEmpty()) {
        val split = d
            .split("-")
            .toTypedArray()
        val list = listOf(*split)
        // Parts are read in year-month-day order: "1990-03-15" gives year 1990, month 2 (Calendar
        // months start at 0) and day 15. Fields are set day, then month, then year, so a part that
        // fails to parse leaves it and the fields after it at 0.
        try {
            day = list[2].toInt()
            month = list[1].toInt() - 1
            year = list[0].toInt()
        } catch (e: NumberFormatException) {
            System.out.println("Could not parse $e")
        }
    } else {
        day = mCalendar.get(Calendar.DAY_OF_MONTH)
        month = mCalendar.get(Calendar.MONTH)
        year = mCalendar.get(Calendar.YEAR)
    }
    val datePickerDialog = DatePickerDialog(
        context!!,
        DateSetListener(listener),
        year,
        month,
        day
    )
    val today = Calendar.getInstance()
    // The inner difference is always 18, whatever the year, so the add subtracts exactly 18 years
    // from today.
    if (isLegalAge) {
        // Only allow dates at least 18 years before today
        today.add(Calendar.YEAR, -(today[Calendar.YEAR] - (today[Calendar.YEAR] - 18)))
    }
    today.time = today.time
    datePickerDialog.datePicker.maxDate = today.timeInMillis

    // getButton returns null until the dialog has been shown, so the buttons are tinted only after
    // show().
    datePickerDialog.show()
    datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
        androidx.core.content.ContextCompat.getColor(
            context,
            R.color.color_accent
        )
    )
    datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
        androidx.core.content.ContextCompat.getColor(
            context,
            R.color.color_accent
        )
    )
}
