package app.ui.common

import app.model2.DepositSubmissionModel

/** Receives the current state of a form field each time its text changes. */
interface PickerListener {
    fun onChanged(model: DepositSubmissionModel?)
}
