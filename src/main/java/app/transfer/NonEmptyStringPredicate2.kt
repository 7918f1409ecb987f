/*
 * Predicate that is true for any string of one or more characters.
 */
package app.transfer

object NonEmptyStringPredicate2 : (String) -> Boolean {
    override fun invoke(s: String): Boolean = s.isNotEmpty()
}
