/*
 * Reports whether a username string has at least one character.
 */
package app.auth

internal object UsernameNotEmpty : (String) -> Boolean {
    override fun invoke(userName: String): Boolean = userName.isNotEmpty()
}
