package app.enums

/** Where the account's verification reward stands: claimed, to verify, in progress, or ready. */
enum class VerificationStatus {
    CLAIMED,
    VERIFY,
    PROGRESSING,
    REWARD,
}
