/*
 * Predicate that passes any string with at least one character, including text made only of
 * whitespace.
 */
package app.account

object NonBlankStringFilter: (String) -> Boolean {

    override fun invoke(s: String): Boolean = s.isNotEmpty()

}
