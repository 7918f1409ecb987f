package viewmodel

/** The verify-mobile dialog's view model: the resend-code state in app.account. */
typealias VerifyMobileViewModel = app.account.ResendCodeViewModel
