package app.model

/** Step of the reset password flow: OTP is entering the code, RESET is setting the new password. */
enum class OtpStep {
    OTP,
    RESET,
}
