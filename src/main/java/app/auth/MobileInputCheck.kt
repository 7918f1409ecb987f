package app.auth

/** The phone field is valid when filled, or when the reset goes by email. */
class MobileInputCheck(private val viewModel: ResetPasswordViewModel) : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotEmpty() || viewModel.method.value == "by_email"
}
