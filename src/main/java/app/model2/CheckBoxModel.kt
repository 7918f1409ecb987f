/*
 * Serializable nullable key, value and checked state.
 */
package app.model2

import java.io.Serializable

data class CheckBoxModel(
    val key: String? = null,
    val value: String? = null,
    val isChecked: Boolean? = null
) : Serializable {
    /**
     * Prints as CheckBox(...) rather than the data-class default name.
     */
    override fun toString(): String = "CheckBox(key=$key, value=$value, isChecked=$isChecked)"
}
