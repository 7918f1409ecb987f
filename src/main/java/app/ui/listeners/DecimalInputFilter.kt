/*
 * Blocks edits while the field's text is not a number with up to nineteen integer digits and
 * decimalPlaces - 1 fraction digits.
 */
package app.ui.listeners

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter(decimalPlaces: Int) : InputFilter {
    private val pattern: Pattern = Pattern.compile("[0-9]{0,19}+((\\.[0-9]{0," + (decimalPlaces - 1) + "})?)||(\\.)?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Checks dest, the text before this edit; "" drops the input and null keeps it. With
        // decimalPlaces 3, "12.34" passes and "12.345" blocks.
        return if (!pattern.matcher(dest).matches()) {
            ""
        } else null
    }
}
