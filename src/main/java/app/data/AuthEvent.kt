package app.data

/** A one-off step of the LINE sign-up screen, passed on to the view model as it comes. */
enum class AuthEvent {
    BACK,
    SUCCESS,
}
