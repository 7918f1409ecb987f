/*
 * Carries a validation status, ResultStatus.NONE by default, with an optional error text or string
 * resource id.
 */
package app.ui.common

import java.io.Serializable
import app.model.ResultStatus

data class ValidateModel(
    val status: ResultStatus = ResultStatus.NONE,
    val errorMessage: String? = null,
    val errorMessageId: Int? = null
) : Serializable
