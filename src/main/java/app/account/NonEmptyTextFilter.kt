/*
 * Predicate that rejects the empty string and accepts every other string, whitespace included.
 */
package app.account

object NonEmptyTextFilter: (String) -> Boolean {

    override fun invoke(s: String): Boolean = s.isNotEmpty()

}
