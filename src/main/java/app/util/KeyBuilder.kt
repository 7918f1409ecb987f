package app.util

/** Builds display texts from parts; a null part adds nothing. */
object KeyBuilder {
    fun join(vararg parts: Any?): String = parts.joinToString("") { it?.toString().orEmpty() }
}
