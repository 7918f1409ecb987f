/*
 * Accepts any string with at least one character, including whitespace.
 */
package app.auth

object NonEmptyStringCheck : (String) -> Boolean {
    override fun invoke(input: String): Boolean = input.isNotEmpty()
}
