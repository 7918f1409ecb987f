/*
 * Turns a nullable flag into a view visibility constant through visibilityFromBoolean.
 */
package app.ui.common


fun toVisibility(flag: Boolean?): Int = visibilityFromBoolean(flag)
