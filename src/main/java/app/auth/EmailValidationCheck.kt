/*
 * True when the input is non-empty or the reset method is "by_email".
 */
package app.auth

class EmailValidationCheck(
    val viewModel: ResetPasswordViewModel
) : (String) -> Boolean {
    override fun invoke(input: String): Boolean =
        input.isNotEmpty() || viewModel.method.value == "by_email"
}
