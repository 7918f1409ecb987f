/*
 * Returns true for any string with at least one character, else false.
 */
package app.auth

internal object StringNotEmptyFilterA : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean = it.isNotEmpty()
}
