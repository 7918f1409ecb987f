/*
 * Returns true when the given string has at least one character.
 */
package app.transfer

object NonEmptyStringPredicate : Function1<String, Boolean> {
    override fun invoke(str: String): Boolean {
        return str.isNotEmpty()
    }
}
