/*
 * Serializable holder of an amount as text and a nullable typing flag.
 */
package app.model2

import java.io.Serializable

data class AmountModel(
    val value: String? = null,
    val isTypingStatus: Boolean? = null
) : Serializable
