package app.listener

import app.ui.common.AnalyticsListener

/**
 * Listener of a dialog that only informs: every button just closes it, which the dialog does
 * itself.
 */
class DialogListener : AnalyticsListener
