/*
 * Accepts a string only if it holds one or more characters.
 */
package app.auth

internal object StringNotEmptyFilterC : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean = it.isNotEmpty()
}
