/*
 * Accepts a string only when it has at least one character.
 */
package app.transfer

object NonEmptyStringFilter : Function1<String, Boolean> {
    override fun invoke(content: String): Boolean = content.isNotEmpty()
}
