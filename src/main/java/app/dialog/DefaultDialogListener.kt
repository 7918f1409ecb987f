package app.dialog

import app.ui.common.AnalyticsListener

/** The answer of a dialog that only informs: either button just closes it. */
class DefaultDialogListener : AnalyticsListener
