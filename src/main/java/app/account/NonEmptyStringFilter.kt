/*
 * Predicate that keeps a string only when it has at least one character.
 */
package app.account

object NonEmptyStringFilter: (String) -> Boolean {

    override fun invoke(s: String): Boolean = s.isNotEmpty()

}
