/*
 * Serializable label state: message, color resource id and visibility, where the defaults describe
 * a hidden label.
 */
package app.ui.common

import androidx.annotation.ColorRes
import java.io.Serializable

data class ValidateLabel(val labelMessage: String? = null,
                         @ColorRes val labelColor: Int? = null,
                         val labelVisibility: Boolean = false) : Serializable
