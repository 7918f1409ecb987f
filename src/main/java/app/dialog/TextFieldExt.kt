package app.dialog

import android.widget.TextView
import app.model.ResultStatus
import app.ui.common.ValidationError
import com.jakewharton.rxbinding4.widget.textChanges

/** The field's text, as it changes. */
internal fun TextView.getTextChanges() = textChanges()

/** Shows a failed check as the field's error; any other result clears it. */
internal fun TextView.setValidateError(validation: ValidationError) {
    error = if (validation.status == ResultStatus.ERROR) {
        validation.message ?: validation.messageRes?.let { context.getString(it) }
    } else {
        null
    }
}
