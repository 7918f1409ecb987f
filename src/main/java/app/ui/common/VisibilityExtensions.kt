package app.ui.common

/** VISIBLE for true; null and false give GONE, as [visibilityFromBoolean]. */
fun Boolean?.toVisibility(): Int = visibilityFromBoolean(this)

fun toVisibility(flag: Boolean?): Int = visibilityFromBoolean(flag)
