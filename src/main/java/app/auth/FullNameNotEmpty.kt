/*
 * Reports whether a full-name string has at least one character.
 */
package app.auth

internal object FullNameNotEmpty : (String) -> Boolean {
    override fun invoke(fullName: String): Boolean = fullName.isNotEmpty()
}
