/*
 * A predicate that is true only for strings with at least one character.
 */
package app.account

object NonEmptyStringPredicate2 : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return text.isNotEmpty()
    }
}
