/*
 * Serializable pairing of a field key with its validation error, both nullable.
 */
package app.model2

import app.ui.common.ValidationError
import java.io.Serializable

data class DepositValidationModel(
    val key: String? = null,
    val validationModel: ValidationError? = null
) : Serializable
