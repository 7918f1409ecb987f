package app.transfer

object NonEmptyStringPredicate : di.j_2(1), Function1<String, Boolean> {
    override fun invoke(str: String): Boolean {
        // Only the empty string is rejected; whitespace such as " " passes.
        return str.isNotEmpty()
    }
}
