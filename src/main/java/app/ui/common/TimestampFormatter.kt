/*
 * Formats a Long of Unix seconds with the given pattern in the English locale; null gives "", and
 * any other type, such as Int, gives "-".
 */
package app.ui.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatTimestamp(value: Any?, displayFormat: String): String {
    if (value == null) {
        return ""
    }
    var formattedValue = "-"
    (value as? Long)?.let {
        // Seconds are multiplied by 1000 to get milliseconds.
        formattedValue = SimpleDateFormat(displayFormat, Locale.ENGLISH).format(Date(it * 1000)).toString()
    }

    return formattedValue
}
