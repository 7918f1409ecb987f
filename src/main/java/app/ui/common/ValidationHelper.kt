package app.ui.common

/** Builds a field's [ValidationError]; isEnabled true means the field passed. */
object ValidationHelper {
    fun create(isEnabled: Boolean, text: String? = null, textRes: Int? = null): ValidationError =
        createValidationError(isEnabled, text, textRes)
}
