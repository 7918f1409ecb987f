/*
 * Reports whether a mobile number string has at least one character.
 */
package app.auth

internal object MobileNotEmpty : (String) -> Boolean {
    override fun invoke(mobile: String): Boolean = mobile.isNotEmpty()
}
