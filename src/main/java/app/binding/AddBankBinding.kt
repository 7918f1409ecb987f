package app.binding

/** The add-bank dialog's binding (AddBankDialogFragment), named AddBankBinding by ActivityActionConsumer. */
typealias AddBankBinding = FormLayoutBinding
