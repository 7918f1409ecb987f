/*
 * Accepts a value when it is non-empty, and any value when the reset method is "by_mobile".
 */
package app.auth

internal class NonEmptyOrMobileCheck(private val viewModel: ResetPasswordViewModel) : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        return it.isNotEmpty() || (viewModel.method.value == "by_mobile")
    }
}
