package types

/** How LineRegisterActivity was opened, passed as the "OPEN_TYPE" extra; its position goes to the view model's intState. */
enum class OpenType {
    REGISTER,
    LOGIN,
}
