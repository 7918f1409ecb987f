/*
 * Reports whether a date-of-birth string has at least one character.
 */
package app.auth

internal object DobNotEmpty : (String) -> Boolean {
    override fun invoke(dob: String): Boolean = dob.isNotEmpty()
}
