package viewmodel

/** A resent mobile OTP: its prefix goes to the code field and the resend timer starts again. */
typealias ResendOtpSuccessCallback = app.account.OnVerificationCodeReceived

/** A failed OTP resend goes to the view model's shared error handling. */
typealias ResendOtpErrorCallback = app.account.ErrorInfoHandler
