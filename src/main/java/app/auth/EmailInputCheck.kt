package app.auth

/** The email field is valid when filled, or when the reset goes by mobile. */
class EmailInputCheck(private val viewModel: ResetPasswordViewModel) : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotEmpty() || viewModel.method.value == "by_mobile"
}
