package app.ui

/**
 * The alert dialog (title, message and up to two buttons under "STRING" to "STRING4") is the
 * common dialog.
 */
typealias AlertDialogFragment = CommonDialogFragment
