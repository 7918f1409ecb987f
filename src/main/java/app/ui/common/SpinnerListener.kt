package app.ui.common

import app.model2.InputListenerModel
import app.ui.SpinnerModel

/** Opens a picker for a form field: [listenerModel] names the field, [spinnerModel] holds its options. */
interface SpinnerListener {
    fun showSpinner(listenerModel: InputListenerModel, spinnerModel: SpinnerModel)
}
