package app.account

/**
 * True for any string with at least one character, whitespace included.
 */
object NonEmptyStringPredicate: Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        return it.isNotEmpty()
    }
}
