package app.binding

/** The verify-mobile dialog's binding (VerifyMobileDialogFragment), named VerifyMobileBinding by ActivityActionConsumer. */
typealias VerifyMobileBinding = PromptRowBinding
