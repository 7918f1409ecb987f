/*
 * Returns true only for strings with at least one character.
 */
package app.drawer

object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(s: String): Boolean = s.isNotEmpty()
}
