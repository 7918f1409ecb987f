package app.ui

/** The picker request handed to SpinnerPickerActivity under "OBJECT": a [SpinnerModel]. */
typealias SpinnerPickerModel = SpinnerModel
