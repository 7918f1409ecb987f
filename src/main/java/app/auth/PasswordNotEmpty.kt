/*
 * Reports whether a password string has at least one character.
 */
package app.auth

internal object PasswordNotEmpty : (String) -> Boolean {
    override fun invoke(password: String): Boolean = password.isNotEmpty()
}
