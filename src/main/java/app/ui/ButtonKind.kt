package app.ui

/**
 * Which login button sent a request: PRIMARY is the username and password form (mode 1), which may
 * remember the credentials and offer biometric login; SECONDARY is every other login (fingerprint,
 * LINE), which goes straight on.
 */
enum class ButtonKind {
    PRIMARY,
    SECONDARY;

    companion object {
        fun resultCode(mode: Int): ButtonKind = if (mode == 1) PRIMARY else SECONDARY
    }
}
