package app.ui.common

/** Callbacks of a dialog or an SDK listener; each does nothing unless overridden. */
interface AnalyticsListener {
    fun onStart() {}
    fun onStop() {}
    fun onConfirm() {}
    fun onCancel() {}
    fun onPositive() {}
    fun onNegative() {}
}
