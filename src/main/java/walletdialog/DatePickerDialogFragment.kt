package walletdialog

/** The history screen's date picker: the date-range picker dialog of the wallet. */
typealias DatePickerDialogFragment = app.bankdialog.DateRangePickerDialog
