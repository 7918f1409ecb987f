/*
 * Serializable input type and key; isRequired defaults to false, not null.
 */
package app.model2

import java.io.Serializable

data class InputListenerModel(
    val type: String? = null,
    val key: String? = null,
    val isRequired: Boolean? = false
) : Serializable
