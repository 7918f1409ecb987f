/*
 * UI helpers. Two functions hide the soft keyboard and one formats amounts with an optional
 * currency. The rest turn validation booleans into ValidationError values, check a list of streams
 * for errors by reading their current values with currentValueOf, and map a ValidationError to the
 * ValidateLabel a screen shows.
 */
package app.ui.common

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.login.ResetPasswordFragment
import app.model.ResultStatus
import com.evneren.vbnine.R
import java.text.DecimalFormat

internal fun hideKeyboard(activity: Activity) {
    // With no focused view, there is nothing to hide, so it returns.
    val view = activity.currentFocus ?: return
    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

internal fun hideKeyboardFromFragment(fragment: ResetPasswordFragment) {
    // A detached fragment returns early, since requireActivity would throw.
    if (fragment.activity == null) return
    val view = fragment.requireActivity().currentFocus ?: return
    val inputMethodManager =
        fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun formatAmount(amount: Double, currency: String? = null, isSuffix: Boolean? = false): String {
    // Gives grouping and exactly two decimals; with English symbols, 1234.5 becomes "1,234.50".
    val df = DecimalFormat("#,##0.00")
    return when {
        // A null or empty currency gives the bare number, and isSuffix is ignored.
        currency.isNullOrEmpty() -> {
            df.format(amount)
        }
        isSuffix == true -> {
            // The suffix form ends with a space: (1234.5, "USD", true) gives "1,234.50 USD ".
            df.format(amount) + " $currency "
        }
        else -> {
            "$currency " + df.format(amount)
        }
    }
}

fun createValidationError(validation: Boolean, message: String? = null, messageRes: Int? = null): ValidationError {
    // A null isSuffix above falls through to the prefix form; here true maps to SUCCESS and false
    // maps to ERROR.
    val status = if (validation) ResultStatus.SUCCESS else ResultStatus.ERROR
    return ValidationError(status = status, message = message, messageRes = messageRes)
}

// Returns true when no stream in the list currently holds an error
fun hasNoErrors(arrayListOf: List<Any?>): Boolean {
    // Values that are not ValidationError count as no error, and an empty list returns true.
    return arrayListOf.find { (currentValueOf(it) as? ValidationError)?.status == ResultStatus.ERROR } == null
}

/** The same, with the context passed first. */
@JvmName("toValidateLabelOf")
fun toValidateLabel(context: Context, validateModel: ValidationError): ValidateLabel = context.toValidateLabel(validateModel)

fun Context.toValidateLabel(validateModel: ValidationError): ValidateLabel {
    // Only ERROR gives a visible label. A non-empty message wins over messageRes, and if both are
    // missing, the label is visible with a null message.
    return when(validateModel.status) {
        ResultStatus.ERROR -> {
            val toastMessage = if (validateModel.message.isNullOrEmpty()) {
                validateModel.messageRes?.let { getString(it) }
            } else {
                validateModel.message
            }
            // labelColor holds the color resource id, not a resolved color.
            ValidateLabel(labelColor = R.color.color_error_text, labelMessage = toastMessage, labelVisibility = true)
        }
        else -> ValidateLabel()
    }
}
