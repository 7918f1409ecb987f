package app.ui.common

/** True when the label shows an error (toValidateLabel makes only error labels visible). */
val ValidateLabel.hasError: Boolean get() = labelVisibility
