/*
 * Reports whether an email string has at least one character.
 */
package app.auth

internal object EmailNotEmpty : (String) -> Boolean {
    override fun invoke(email: String): Boolean = email.isNotEmpty()
}
