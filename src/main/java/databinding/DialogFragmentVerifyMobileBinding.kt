package databinding

/** The verify-mobile dialog's binding: the prompt row layout (title, countdown, code field, verify). */
typealias DialogFragmentVerifyMobileBinding = app.binding.PromptRowBinding
