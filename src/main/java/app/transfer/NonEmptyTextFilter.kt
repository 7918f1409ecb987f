/*
 * Rejects only the empty string; blank text of spaces still passes.
 */
package app.transfer

object NonEmptyTextFilter : Function1<String, Boolean> {
    override fun invoke(content: String): Boolean = content.isNotEmpty()
}
