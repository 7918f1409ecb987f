/*
 * Predicate that is true for any string with at least one character, spaces included.
 */
package app.auth

object NonEmptyFieldFilter : (String) -> Boolean {
    override fun invoke(it: String) = it.isNotEmpty()
}
