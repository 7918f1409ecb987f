/*
 * True for a non-empty username, or for any input when isMobileMode's value is exactly false.
 */
package app.auth

internal class UsernameOrFalsePredicate(
    private val viewModel: AccountSetupViewModel,
) : (String) -> Boolean {
    override fun invoke(userName: String): Boolean = userName.isNotEmpty() || viewModel.isMobileMode.value == false
}
