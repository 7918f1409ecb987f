/*
 * Returns true for any non-empty string, including one of only spaces.
 */
package app.transfer

object NonBlankStringPredicate : Function1<String, Boolean> {
    override fun invoke(o: String): Boolean {
        return o.isNotEmpty()
    }
}
